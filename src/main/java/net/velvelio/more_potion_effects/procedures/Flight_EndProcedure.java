/*
 * Undoes Flight_StartProcedure by reading and removing FlightLevel and subtracting level * 0.005
 * from the m_35942_ value, which mirrors the addition made at start. Work queued with a delay of 1
 * then clears f_35935_ and f_35936_ unless FLIGHT is present again or m_7500_ or m_5833_ is true.
 */
package net.velvelio.more_potion_effects.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.velvelio.more_potion_effects.MorePotionEffectsMod;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class Flight_EndProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity instanceof Player _plr) {
			int level = _plr.getPersistentData().m_128451_("FlightLevel");
			_plr.getPersistentData().m_128473_("FlightLevel");
			// A stored FlightLevel of 2 takes 0.01 back off the value.
			_plr.m_150110_().m_35943_((float) (_plr.m_150110_().m_35942_() - level * 0.005));

			// The queued check re-reads FLIGHT, so if the effect is on the player again by then
			// the flags are left set.
			MorePotionEffectsMod.queueServerWork(1,()->{
				if (!_plr.m_21023_(MorePotionEffectsModMobEffects.FLIGHT.get())) {
					if (!_plr.m_7500_() && !_plr.m_5833_()) {
						_plr.m_150110_().f_35935_ = false;
						_plr.m_150110_().f_35936_ = false;
					}
					_plr.m_6885_();
				}
			});
		} else {
			return;
		}
	}
}
