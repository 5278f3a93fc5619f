/*
 * Returns true only for a LivingEntity that passes the m_21023_ check for HEALTH_SACRIFICE, and
 * false for null or any other entity.
 */
package net.velvelio.more_potion_effects.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class HealthSacrificeGui_ShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _entity && _entity.m_21023_(MorePotionEffectsModMobEffects.HEALTH_SACRIFICE.get()))) {
			return true;
		}
		return false;
	}
}
