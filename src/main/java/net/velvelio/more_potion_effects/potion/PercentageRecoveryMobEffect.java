package net.velvelio.more_potion_effects.potion;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.velvelio.more_potion_effects.procedures.PercentageRecovery_AbilityProcedure;

/**
 * Instantaneous: given as an effect it lasts one tick, so the tick hook runs once. Applied
 * directly (a potion) the effect is not on the entity, whose amplifier the procedure reads, so
 * m_19461_ heals 20% of max health per level itself.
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
	public void m_19461_(@Nullable Entity source, @Nullable Entity indirectSource, LivingEntity entity, int amplifier, double health) {
		entity.m_5634_((float) (entity.m_21233_() * (amplifier + 1) * 0.2));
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
