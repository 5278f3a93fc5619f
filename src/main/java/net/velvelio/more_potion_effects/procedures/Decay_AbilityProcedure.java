/*
 * Adds to a per-entity decay total on a timer and applies it as a negative modifier on attribute
 * f_22276_. Each call bumps the persistent "decay_time" counter and, on a ServerLevel, spawns one
 * particle at (x, y, z). When the counter reaches 20, the total stored in "decay_health" grows by
 * a step, and the modifier under the fixed UUID is replaced by one worth minus that total. Then
 * m_21223_ is clamped to the new attribute value and the counter restarts. Decay_EndProcedure
 * clears the same UUID and key.
 */
package net.velvelio.more_potion_effects.procedures;

import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class Decay_AbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The counter advances on every call, on client and server levels alike; only the particle
		// depends on the level type.
		entity.getPersistentData().m_128347_("decay_time", (entity.getPersistentData().m_128459_("decay_time") + 1));
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123798_, x, y, z, 1, 0.1, 0.1, 0.1, 0.1);
		// Every 20 ticks the max health modifier grows by 2^amplifier
		if (entity.getPersistentData().m_128459_("decay_time") >= 20) {
			// The step is 2^k, where k is the DECAY effect's m_19564_ value, or 0 when the effect
			// is absent; for example k=2 gives a step of 4, so with m_22135_ at 20 the test 20-4>0
			// passes and the full step is taken.
			if (((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22135_() - Math.pow(2,
					(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MorePotionEffectsModMobEffects.DECAY.get()) ? _livEnt.m_21124_(MorePotionEffectsModMobEffects.DECAY.get()).m_19564_() : 0)) > 0) {
				// The old modifier is removed before the new one is added, so a single modifier
				// always carries minus the whole running total rather than the steps stacking.
				entity.getPersistentData().m_128347_("decay_health", (entity.getPersistentData().m_128459_("decay_health")
						+ Math.pow(2, (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MorePotionEffectsModMobEffects.DECAY.get()) ? _livEnt.m_21124_(MorePotionEffectsModMobEffects.DECAY.get()).m_19564_() : 0))));
				((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22120_(UUID.fromString("905fe9a1-e3a0-4ded-9aaf-9f36ba3e81fb"));
				((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22118_(new AttributeModifier(UUID.fromString("905fe9a1-e3a0-4ded-9aaf-9f36ba3e81fb"), "decay_health", (-1 * entity.getPersistentData().m_128459_("decay_health")), AttributeModifier.Operation.ADDITION));
			} else {
				// When a full step would not leave the value above zero, the total grows instead
				// by the current m_22135_ value minus 0.01, which leaves 0.01.
				entity.getPersistentData().m_128347_("decay_health", (entity.getPersistentData().m_128459_("decay_health") + ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22135_() - 0.01));
				((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22120_(UUID.fromString("905fe9a1-e3a0-4ded-9aaf-9f36ba3e81fb"));
				((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22118_(new AttributeModifier(UUID.fromString("905fe9a1-e3a0-4ded-9aaf-9f36ba3e81fb"), "decay_health", (-1 * entity.getPersistentData().m_128459_("decay_health")), AttributeModifier.Operation.ADDITION));
			}
			// A non-living entity would read -1 here; for living ones, m_21223_ above the reduced
			// attribute value is lowered to it.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22135_()) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22135_());
			}
			// Resetting to 0 after a step taken at 20 or more means one step per 20 calls.
			entity.getPersistentData().m_128347_("decay_time", 0);
		}
	}
}
