/*
 * Removes the modifier with a fixed UUID from the BLOCK_REACH attribute. Entities that are not
 * living are skipped, as are those whose m_21051_ returns null for that attribute.
 */
package net.velvelio.more_potion_effects.procedures;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.ForgeMod;

public class Touch_EndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity && ((LivingEntity) entity).m_21051_(ForgeMod.BLOCK_REACH.get()) != null)
			((LivingEntity) entity).m_21051_(ForgeMod.BLOCK_REACH.get()).m_22120_(UUID.fromString("881b5a6f-6cd4-43a2-bc0d-e3b78bb0bd48"));
	}
}
