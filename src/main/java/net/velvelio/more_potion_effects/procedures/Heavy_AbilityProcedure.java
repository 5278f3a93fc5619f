/*
 * Calls m_6858_(false) and rewrites the m_20184_ vector so its y component is never positive,
 * keeping x and z; a y of 0.4 becomes -0.4.
 */
package net.velvelio.more_potion_effects.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Heavy_AbilityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_6858_(false);
		entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), (Math.abs(entity.m_20184_().m_7098_())) * -1, entity.m_20184_().m_7094_()));
	}
}
