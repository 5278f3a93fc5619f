/*
 * Builds a display string from a fixed prefix and label, then a multiplier formatted with at most
 * one decimal place, then a trailing x.
 */
package net.velvelio.more_potion_effects.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class HealthSacrificeTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The multiplier is (HEALTH_SACRIFICE m_19564_ + 3) * health_sacrifice_time * 0.0025; for
		// example, m_19564_ 1 and time 100 give 4 * 100 * 0.0025 = 1, shown as 1x, and without the
		// effect the base term is 3.
		return "\u00A74" + "\u4F24\u5BB3\u589E\u5E45\uFF1A" + ((new DecimalFormat("##.#"))
				.format(((((entity instanceof LivingEntity _entity && _entity.m_21023_(MorePotionEffectsModMobEffects.HEALTH_SACRIFICE.get()))
						? (entity instanceof LivingEntity _entGetEffect
								? _entGetEffect.m_21124_(MorePotionEffectsModMobEffects.HEALTH_SACRIFICE.get()).m_19564_()
								: 0)
						: 0)
						+ 3) * entity.getPersistentData().m_128459_("health_sacrifice_time") * (0.0025))))
				+ "x";
	}
}
