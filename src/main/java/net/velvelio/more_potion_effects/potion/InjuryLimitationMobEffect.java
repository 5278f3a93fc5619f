/*
 * Beneficial MobEffect with no procedure calls of its own; its m_6584_ override returns true for
 * every duration and amplifier.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class InjuryLimitationMobEffect extends MobEffect {
    public InjuryLimitationMobEffect() {
        super(MobEffectCategory.BENEFICIAL, -13421773);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
