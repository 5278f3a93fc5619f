/*
 * Ends a deflagration with a burst, but only while the DEFLAGRATION effect's m_19557_ is at least
 * 1. On non-client levels it makes an explosion at (x, y, z) with power equal to the level and
 * interaction NONE. It then deals f_268631_ damage ten times the per-call amount of
 * DeflagrationAbilityProcedure and calls m_20095_.
 */
package net.velvelio.more_potion_effects.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class Deflagration_EndProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double fire_duration = 0;
		double effect_level = 0;
		// m_20094_ is read here, before m_20095_ runs below, so the damage uses the value from
		// before that call.
		fire_duration = entity.m_20094_();
		effect_level = ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MorePotionEffectsModMobEffects.DEFLAGRATION.get()) ? _livEnt.m_21124_(MorePotionEffectsModMobEffects.DEFLAGRATION.get()).m_19564_() : 0) + 1);
		// An absent effect reads 0 here, so nothing happens.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MorePotionEffectsModMobEffects.DEFLAGRATION.get()) ? _livEnt.m_21124_(MorePotionEffectsModMobEffects.DEFLAGRATION.get()).m_19557_() : 0) >= 1) {
			if (world instanceof Level _level && !_level.m_5776_()) {
				_level.m_254849_(null, x, y, z, (float) effect_level, Level.ExplosionInteraction.NONE);
			}
			// For example, m_20094_ of 100 with m_19564_ 1 gives level 2, explosion power 2 and
			// 100 * 0.5 * 2 = 100 damage.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268631_)), (float) (fire_duration * 0.5 * effect_level));
			entity.m_20095_();
		}
	}
}
