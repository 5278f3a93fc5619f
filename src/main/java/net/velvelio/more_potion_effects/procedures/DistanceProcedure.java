/*
 * Returns the straight-line distance between two entities from their m_20185_, m_20186_ and
 * m_20189_ coordinates, or 0 when either entity is null.
 */
package net.velvelio.more_potion_effects.procedures;

import net.minecraft.world.entity.Entity;

public class DistanceProcedure {
	public static double execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return 0;
		// For example, offsets of 3, 4 and 0 give sqrt(9 + 16 + 0) = 5.
		return (Math.sqrt(Math.pow(entity.m_20185_() - sourceentity.m_20185_(), 2) + Math.pow(entity.m_20186_() - sourceentity.m_20186_(), 2) + Math.pow(entity.m_20189_() - sourceentity.m_20189_(), 2)));
	}
}
