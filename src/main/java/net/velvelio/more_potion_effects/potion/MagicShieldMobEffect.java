/*
 * Beneficial MobEffect; apart from the constructor it only overrides m_6584_, returning true for
 * every duration and amplifier.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MagicShieldMobEffect extends MobEffect {
    public MagicShieldMobEffect() {
        super(MobEffectCategory.BENEFICIAL, -229909);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
