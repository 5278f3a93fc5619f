/*
 * Adds n + 1 to the persistent double "injury_accumulation" on each call, where n is the
 * INJURY_ACCUMULATION m_19564_ value or 0. At 40 the entity takes internal_injury damage, with
 * itself passed to the DamageSource, and the counter resets to 0.
 */
package net.velvelio.more_potion_effects.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class InjuryAccumulation_AbilityProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("injury_accumulation",
				(entity.getPersistentData().m_128459_("injury_accumulation")
						+ ((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(MorePotionEffectsModMobEffects.INJURY_ACCUMULATION.get()))
								? _livEnt3.m_21124_(MorePotionEffectsModMobEffects.INJURY_ACCUMULATION.get()).m_19564_()
								: 0)
						+ 1));
		// At n = 0 the threshold takes 40 calls. Any overshoot past 40 is lost in the reset.
		if (entity.getPersistentData().m_128459_("injury_accumulation") >= 40) {
			// The amount is (n + 1) * (m_21233_ - m_21223_) * 0.1. At n = 1 with values 20 and 12
			// that is 2 * 8 * 0.1 = 1.6. Equal values give 0, as does a non-living entity, where
			// both are -1.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
					.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("more_potion_effects:internal_injury"))), entity),
					(float) ((((entity instanceof LivingEntity _livEnt14 && _livEnt14.m_21023_(MorePotionEffectsModMobEffects.INJURY_ACCUMULATION.get()))
							? _livEnt14.m_21124_(MorePotionEffectsModMobEffects.INJURY_ACCUMULATION.get()).m_19564_()
							: 0) + 1)
							* ((entity instanceof LivingEntity _livEnt15 ? _livEnt15.m_21233_() : -1)
									- (entity instanceof LivingEntity _livEnt16 ? _livEnt16.m_21223_() : -1))
							* 0.1));
			entity.getPersistentData().m_128347_("injury_accumulation", 0);
		}
	}
}
