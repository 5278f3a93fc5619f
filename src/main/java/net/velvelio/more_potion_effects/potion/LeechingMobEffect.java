/*
 * Beneficial MobEffect with only an always-true m_6584_ override; it passes the same -52480 to
 * super as HealthSacrificeMobEffect.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class LeechingMobEffect extends MobEffect {
    public LeechingMobEffect() {
        super(MobEffectCategory.BENEFICIAL, -52480);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
