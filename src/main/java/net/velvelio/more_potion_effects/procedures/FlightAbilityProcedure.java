/*
 * Sets a player's m_150110_().f_35936_ flag when it is false and calls m_6885_ after the change;
 * null and non-player entities are left untouched.
 */
package net.velvelio.more_potion_effects.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class FlightAbilityProcedure {
	public static void execute(Entity entity) {
		if (entity == null) {
			return;
		}
		if (entity instanceof Player _player && !_player.m_150110_().f_35936_) {
			_player.m_150110_().f_35936_ = true;
			_player.m_6885_();
		}

	}
}
