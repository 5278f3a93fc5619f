/*
 * Builds a label showing a fixed prefix, then the multiplier min(3*(k+1), 0.0025*t + 2 + k), then
 * "x". Here k is the HEALTH_SACRIFICE m_19564_ value, or 0 when absent, and t is the persistent
 * "health_sacrifice_time".
 */
package net.velvelio.more_potion_effects.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class EffectsTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// "##.#" keeps at most one decimal; for example k=0 and t=200 give min(3, 2.5) = 2.5,
		// while t=400 reaches the cap of 3.
		return "§4伤害增幅：" + new DecimalFormat("##.#").format(Math.min((3 * ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MorePotionEffectsModMobEffects.HEALTH_SACRIFICE.get()) ? _livEnt.m_21124_(MorePotionEffectsModMobEffects.HEALTH_SACRIFICE.get()).m_19564_() : 0) + 1)),
				0.0025 * entity.getPersistentData().m_128459_("health_sacrifice_time") + (2 + (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MorePotionEffectsModMobEffects.HEALTH_SACRIFICE.get()) ? _livEnt.m_21124_(MorePotionEffectsModMobEffects.HEALTH_SACRIFICE.get()).m_19564_() : 0))))
				+ "x";
	}
}
