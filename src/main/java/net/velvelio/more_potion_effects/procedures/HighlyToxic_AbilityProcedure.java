/*
 * Keeps a per-call counter for the HIGHLY_TOXIC effect. Each call adds n + 1 to the persistent
 * double "highly_toxic_time", where n is the effect's m_19564_ value or 0, and sends n + 1
 * particles on a ServerLevel. Once the counter reaches 20, the entity takes highly_toxic_damage
 * and the counter returns to 0.
 */
package net.velvelio.more_potion_effects.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class HighlyToxic_AbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// At n = 0 the threshold takes 20 calls; at n = 1 it takes 10.
		entity.getPersistentData().m_128347_("highly_toxic_time",
				(entity.getPersistentData().m_128459_("highly_toxic_time")
						+ ((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(MorePotionEffectsModMobEffects.HIGHLY_TOXIC.get()))
								? _livEnt3.m_21124_(MorePotionEffectsModMobEffects.HIGHLY_TOXIC.get()).m_19564_()
								: 0)
						+ 1));
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123787_, x, y, z, ((entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_(MorePotionEffectsModMobEffects.HIGHLY_TOXIC.get()))
					? _livEnt10.m_21124_(MorePotionEffectsModMobEffects.HIGHLY_TOXIC.get()).m_19564_()
					: 0) + 1, 0.25, 0.1, 0.25, 0.05);
		// Setting the counter back to 0 drops any overshoot. At n = 2 the counter goes from 18 to
		// 21 and restarts at 0, not 1.
		if (entity.getPersistentData().m_128459_("highly_toxic_time") >= 20) {
			// Damage is (m_21233_ * 0.05 + 2) * (n + 1). With m_21233_ at 20 and n = 1 that is (1
			// + 2) * 2 = 6. A non-living entity uses -1, giving 1.95 at n = 0.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("more_potion_effects:highly_toxic_damage")))),
					(float) (((entity instanceof LivingEntity _livEnt14 ? _livEnt14.m_21233_() : -1) * 0.05 + 2)
							* (((entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21023_(MorePotionEffectsModMobEffects.HIGHLY_TOXIC.get())) ? _livEnt15.m_21124_(MorePotionEffectsModMobEffects.HIGHLY_TOXIC.get()).m_19564_() : 0) + 1)));
			entity.getPersistentData().m_128347_("highly_toxic_time", 0);
		}
	}
}
