/*
 * Neutral MobEffect whose sole override, m_6584_, returns true whatever the duration and
 * amplifier; it adds no procedures.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class LockMobEffect extends MobEffect {
    public LockMobEffect() {
        super(MobEffectCategory.NEUTRAL, -1);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
