/*
 * Defines a BENEFICIAL-category effect with a fixed colour whose m_6584_ override returns true for
 * every duration and amplifier.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ReallyhurtMobEffect extends MobEffect {
	public ReallyhurtMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16777216);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
