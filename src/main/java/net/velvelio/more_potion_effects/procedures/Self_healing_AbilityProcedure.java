/*
 * While m_6084_() holds and m_21223_() does not exceed m_21233_(), passes to m_5634_ the amount
 * m_21233_() × 0.001 × (m_21223_() / m_21233_()) × (SELF_HEALING amplifier + 1) + 0.05. Example:
 * values 10 and 20 with amplifier 1 give 20 × 0.001 × 0.5 × 2 + 0.05 = 0.07.
 */
package net.velvelio.more_potion_effects.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class Self_healing_AbilityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6084_() && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_5634_((float) (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.001)
						* ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) / (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1))
						* ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MorePotionEffectsModMobEffects.SELF_HEALING.get())
								? _livEnt.m_21124_(MorePotionEffectsModMobEffects.SELF_HEALING.get()).m_19564_()
								: 0)
								+ 1)
						+ 0.05));
		}
	}
}
