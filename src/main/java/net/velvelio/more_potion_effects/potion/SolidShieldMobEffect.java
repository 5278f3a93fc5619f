/*
 * Declares a beneficial effect with a fixed colour and no behaviour of its own; m_6584_ answers
 * true for any arguments.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SolidShieldMobEffect extends MobEffect{
    public SolidShieldMobEffect() {super(MobEffectCategory.BENEFICIAL, -154);}
    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
