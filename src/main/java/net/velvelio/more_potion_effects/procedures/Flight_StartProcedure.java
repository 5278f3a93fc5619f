/*
 * Raises a player's m_35942_ value by 0.005 per FLIGHT level, sets f_35936_ and stores the level
 * as FlightLevel so Flight_EndProcedure can subtract the same amount. For example, m_19564_ of 1
 * gives level 2 and adds 0.01.
 */
package net.velvelio.more_potion_effects.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class Flight_StartProcedure {
	public static void execute(Entity entity) {
		if (entity instanceof Player _plr) {
			MobEffectInstance effect = _plr.m_21124_(MorePotionEffectsModMobEffects.FLIGHT.get());
			// Without a FLIGHT instance nothing is changed or stored.
			if(effect != null) {
				int level = effect.m_19564_() + 1;
				_plr.m_150110_().m_35943_((float) (_plr.m_150110_().m_35942_() + level * 0.005));
				_plr.getPersistentData().m_128405_("FlightLevel", level);
				_plr.m_150110_().f_35936_ = true;
				_plr.m_6885_();
			}
		} else {
			return;
		}
	}
}
