/*
 * Beneficial MobEffect that overrides only m_6584_, which returns true whatever duration and
 * amplifier it is given.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class InjuryLinkMobEffect extends MobEffect {
    public InjuryLinkMobEffect() {
        super(MobEffectCategory.BENEFICIAL, -26215);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
