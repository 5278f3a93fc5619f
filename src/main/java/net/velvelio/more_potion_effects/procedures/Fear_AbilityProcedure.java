package net.velvelio.more_potion_effects.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class Fear_AbilityProcedure {
	/**
	 * A Mob under fear drops its attack target on every call.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Mob _mob)
			_mob.m_6710_(null);
	}
}
