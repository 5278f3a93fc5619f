/*
 * A beneficial effect that passes the entity's level and the entity to Feast_AbilityProcedure on
 * each tick; it keeps no state of its own.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.velvelio.more_potion_effects.procedures.Feast_AbilityProcedure;

public class FeastMobEffect extends MobEffect {
	public FeastMobEffect() {
		super(MobEffectCategory.BENEFICIAL, 0xFFE0A040);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		Feast_AbilityProcedure.execute(entity.m_9236_(), entity);
	}

	/**
	 * True for any duration and amplifier, so the procedure runs every tick.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
