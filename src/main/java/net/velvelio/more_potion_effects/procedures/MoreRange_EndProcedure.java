/*
 * Removes the modifier with MoreRange_StartProcedure's UUID from ForgeMod.ENTITY_REACH. It does
 * nothing for null or non-living entities, or when m_21051_ returns null for that attribute.
 */
package net.velvelio.more_potion_effects.procedures;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.ForgeMod;

public class MoreRange_EndProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21051_(ForgeMod.ENTITY_REACH.get()) : null) != null)
			(entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21051_(ForgeMod.ENTITY_REACH.get()) : null).m_22120_(UUID.fromString("fa086d5e-b1b3-404b-9efa-9742e0001308"));
	}

}
