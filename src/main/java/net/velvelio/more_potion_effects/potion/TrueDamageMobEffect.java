/*
 * Declares a beneficial effect with a fixed colour and no behaviour of its own; m_6584_ answers
 * true for any arguments.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class TrueDamageMobEffect extends MobEffect{
    public TrueDamageMobEffect() {super(MobEffectCategory.BENEFICIAL, -16777216);}

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
