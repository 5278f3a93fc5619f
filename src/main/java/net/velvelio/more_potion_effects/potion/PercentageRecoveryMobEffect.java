package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.velvelio.more_potion_effects.procedures.PercentageRecovery_AbilityProcedure;

/**
 * Instantaneous: given as an effect it lasts one tick, so the tick hook runs once; applied
 * directly (a potion) the inherited m_19461_ runs the same tick hook.
 */
public class PercentageRecoveryMobEffect extends MobEffect {
	public PercentageRecoveryMobEffect() {
		super(MobEffectCategory.BENEFICIAL, 0xFFFF3366);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		PercentageRecovery_AbilityProcedure.execute(entity);
	}

	@Override
	public boolean m_8093_() {
		return true;
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
