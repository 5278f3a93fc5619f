/*
 * Harmful MobEffect with only an always-true m_6584_ override; it shares the -6710887 constructor
 * argument with LifeDebtMobEffect.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MisalignmentMobEffect extends MobEffect {
    public MisalignmentMobEffect() {
        super(MobEffectCategory.HARMFUL, -6710887);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
