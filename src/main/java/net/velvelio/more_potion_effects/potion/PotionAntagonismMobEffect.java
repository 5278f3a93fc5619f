/*
 * Neutral MobEffect with only a constructor and an m_6584_ override that returns true for every
 * duration and amplifier.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class PotionAntagonismMobEffect extends MobEffect {
    public PotionAntagonismMobEffect() {
        super(MobEffectCategory.NEUTRAL, -10927562);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
