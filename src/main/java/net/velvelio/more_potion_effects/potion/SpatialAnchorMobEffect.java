/*
 * Declares a harmful effect with a fixed colour and no behaviour of its own; its m_6584_ answers
 * true for any arguments.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SpatialAnchorMobEffect extends MobEffect{
    public SpatialAnchorMobEffect() {super(MobEffectCategory.HARMFUL, -12313779);}
    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
