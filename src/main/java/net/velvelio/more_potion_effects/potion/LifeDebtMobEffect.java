/*
 * Beneficial MobEffect with nothing beyond m_6584_, which returns true; MisalignmentMobEffect
 * passes the same -6710887 to super.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class LifeDebtMobEffect extends MobEffect {
    public LifeDebtMobEffect() {
        super(MobEffectCategory.BENEFICIAL, -6710887);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
