/*
 * Sets an entity's persistent "infection" value to a negative amount scaled by its Virus effect
 * level.
 */
package net.velvelio.more_potion_effects.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class Virus_EndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Amplifier 0 or no Virus effect gives -50; amplifier 1 gives -100.
		entity.getPersistentData()
				.m_128347_(
						"infection",
						-50 * (((entity instanceof LivingEntity _livEnt6
								&& _livEnt6.m_21023_(MorePotionEffectsModMobEffects.VIRUS.get()))
										? _livEnt6.m_21124_(MorePotionEffectsModMobEffects.VIRUS.get()).m_19564_()
										: 0) + 1));
	}
}
