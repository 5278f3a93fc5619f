/*
 * A neutral effect that calls RandomEffectAddProcedure on the entity on each tick; the amplifier
 * is not passed on.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.velvelio.more_potion_effects.procedures.RandomEffectAddProcedure;

public class RandomEffectMobEffect extends MobEffect {
	public RandomEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, 0xFFAA66FF);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		RandomEffectAddProcedure.execute(entity);
	}

	/**
	 * Returning true for any duration and amplifier keeps that call going on every tick.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
