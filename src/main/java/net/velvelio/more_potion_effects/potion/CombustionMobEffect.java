/*
 * A harmful effect that runs Combustion_AbilityProcedure on the entity on each tick it is active;
 * the amplifier is not passed to the procedure.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.velvelio.more_potion_effects.procedures.Combustion_AbilityProcedure;

public class CombustionMobEffect extends MobEffect {
	public CombustionMobEffect() {
		super(MobEffectCategory.HARMFUL, 0xFFFF5500);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		Combustion_AbilityProcedure.execute(entity);
	}

	/**
	 * True for any duration and amplifier, so the tick hook above runs on every tick.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
