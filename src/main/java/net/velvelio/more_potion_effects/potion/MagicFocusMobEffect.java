/*
 * Beneficial MobEffect carrying no behaviour in this class beyond an m_6584_ that returns true for
 * any duration and amplifier.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MagicFocusMobEffect extends MobEffect {
    public MagicFocusMobEffect() {
        super(MobEffectCategory.BENEFICIAL, -558337);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
