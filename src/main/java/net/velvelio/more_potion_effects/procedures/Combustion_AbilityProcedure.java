/*
 * Calls m_20254_ on the entity with twice its COMBUSTION level, but only when m_20069_ returns
 * false and the level's m_46758_ check at the entity's m_20183_ position also returns false.
 */
package net.velvelio.more_potion_effects.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class Combustion_AbilityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!entity.m_20069_()) {
			// The level is the m_19564_ result plus one, or 1 without the effect; m_19564_
			// returning 1 makes m_20254_ receive 4.
			if (!entity.m_9236_().m_46758_(entity.m_20183_()))
				entity.m_20254_(
						(((entity instanceof LivingEntity _livEnt
								&& _livEnt.m_21023_(MorePotionEffectsModMobEffects.COMBUSTION.get())
										? _livEnt.m_21124_(MorePotionEffectsModMobEffects.COMBUSTION.get())
												.m_19564_()
										: 0) + 1) * 2));
		}
	}
}
