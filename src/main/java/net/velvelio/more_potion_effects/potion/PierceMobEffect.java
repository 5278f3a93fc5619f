/*
 * Beneficial MobEffect that adds no procedure calls; m_6584_ is overridden to return true for
 * every duration and amplifier.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class PierceMobEffect extends MobEffect {
    public PierceMobEffect() {
        super(MobEffectCategory.BENEFICIAL, -2013626);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
