/*
 * Pins an entity to the coordinates stored under imprison_x, imprison_y and imprison_z by calling
 * m_6021_ with them. A ServerPlayer also gets m_9774_ on its f_8906_ with its current m_146908_
 * and m_146909_. A ServerLevel then spawns one particle at the passed x, y and z.
 */
package net.velvelio.more_potion_effects.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class Imprison_AbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity ent = entity;
		// The coordinates are written by Imprison_StartProcedure and removed by
		// Imprison_EndProcedure, so this is meant to run between those two calls.
		ent.m_6021_(entity.getPersistentData().m_128459_("imprison_x"), entity.getPersistentData().m_128459_("imprison_y"), entity.getPersistentData().m_128459_("imprison_z"));
		if (ent instanceof ServerPlayer _serverPlayer)
			_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("imprison_x"),
					entity.getPersistentData().m_128459_("imprison_y"), entity.getPersistentData().m_128459_("imprison_z"), ent.m_146908_(), ent.m_146909_());
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123797_, x, y, z, 1, 0.25, 0.5, 0.25, 0.05);
	}
}
