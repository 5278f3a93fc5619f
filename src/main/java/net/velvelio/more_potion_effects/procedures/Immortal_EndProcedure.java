/*
 * Clears the persistent "immortal" flag, which stops ImmortalAbilityProcedure from cancelling
 * deaths.
 */
package net.velvelio.more_potion_effects.procedures;

import net.minecraft.world.entity.Entity;

public class Immortal_EndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("immortal", false);
	}
}
