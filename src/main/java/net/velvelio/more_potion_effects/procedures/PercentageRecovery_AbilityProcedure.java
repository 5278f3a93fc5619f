/*
 * Passes m_21233_ × L × 0.2 to m_5634_ for a living entity whose m_6084_ is true, where L is the
 * PERCENTAGE_RECOVERY m_19564_ value plus one; e.g. 20 with L = 2 gives 8, and L = 5 gives the
 * full 20.
 */
package net.velvelio.more_potion_effects.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class PercentageRecovery_AbilityProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6084_()) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_5634_((float) ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1)
						* (((entity instanceof LivingEntity _entGetAmp && _entGetAmp.m_21023_(MorePotionEffectsModMobEffects.PERCENTAGE_RECOVERY.get()))
								? _entGetAmp.m_21124_(MorePotionEffectsModMobEffects.PERCENTAGE_RECOVERY.get()).m_19564_()
								: 0)
						+ 1)
						* 0.2));
		}
	}

}
