/*
 * Declares a harmful effect with a fixed colour and no behaviour of its own; m_6584_ answers true
 * for any arguments.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SideEffectMobEffect extends MobEffect{
    public SideEffectMobEffect() {super(MobEffectCategory.HARMFUL, -15640303);}
    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
