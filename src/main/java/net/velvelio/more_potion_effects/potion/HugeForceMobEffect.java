/*
 * Beneficial MobEffect that calls no procedures; its one override, m_6584_, answers true for any
 * duration and amplifier.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class HugeForceMobEffect extends MobEffect {
    public HugeForceMobEffect() {
        super(MobEffectCategory.BENEFICIAL, -3407872);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
