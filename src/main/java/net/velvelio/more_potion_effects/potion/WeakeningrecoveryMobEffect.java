/*
 * Declares a harmful mob effect built with a fixed integer, whose m_6584_ override returns true
 * for any duration and amplifier given.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class WeakeningrecoveryMobEffect extends MobEffect {
	public WeakeningrecoveryMobEffect() {
		super(MobEffectCategory.HARMFUL, -12386304);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
