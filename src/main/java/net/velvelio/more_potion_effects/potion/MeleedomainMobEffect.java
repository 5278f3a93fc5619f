/*
 * Beneficial MobEffect with only an always-true m_6584_ override; it passes the same -103 to super
 * as ImmuneMobEffect.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MeleedomainMobEffect extends MobEffect {
    public MeleedomainMobEffect() {
        super(MobEffectCategory.BENEFICIAL, -103);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
