package net.velvelio.more_potion_effects.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class HealthSacrifice_AbilityProcedure {
	/**
	 * Raises health_sacrifice_time by 1 a call and stores the damage multiplier that
	 * EffectsTextProcedure shows, min(3 × (amp+1), 0.0025 × time + 2 + amp), under
	 * health_sacrifice. HealthSacrifice_EndProcedure clears both.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double level = 0;
		level = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MorePotionEffectsModMobEffects.HEALTH_SACRIFICE.get())) ? _livEnt.m_21124_(MorePotionEffectsModMobEffects.HEALTH_SACRIFICE.get()).m_19564_() : 0;
		entity.getPersistentData().m_128347_("health_sacrifice_time", (entity.getPersistentData().m_128459_("health_sacrifice_time") + 1));
		entity.getPersistentData().m_128347_("health_sacrifice", Math.min(3 * (level + 1), 0.0025 * entity.getPersistentData().m_128459_("health_sacrifice_time") + 2 + level));
	}
}
