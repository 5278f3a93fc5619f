/*
 * Harmful MobEffect with only a constructor and an m_6584_ override that returns true for every
 * duration and amplifier.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MagicInhibitionMobEffect extends MobEffect {
    public MagicInhibitionMobEffect() {
        super(MobEffectCategory.HARMFUL, -10340504);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
