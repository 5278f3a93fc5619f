/*
 * Beneficial MobEffect with only a constructor and an m_6584_ override that returns true for every
 * duration and amplifier.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class HomingMobEffect extends MobEffect {
    public HomingMobEffect() {
        super(MobEffectCategory.BENEFICIAL, -2015699);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
