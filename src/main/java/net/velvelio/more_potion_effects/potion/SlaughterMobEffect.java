/*
 * Declares a beneficial effect with a fixed colour and no behaviour of its own; m_6584_ answers
 * true for any arguments.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SlaughterMobEffect extends MobEffect{
    public SlaughterMobEffect() {super(MobEffectCategory.BENEFICIAL, -39631);}
    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
