/*
 * Removes the modifier with the UUID shared with StepUp_StartProcedure from the
 * STEP_HEIGHT_ADDITION attribute. The cast requires a LivingEntity.
 */
package net.velvelio.more_potion_effects.procedures;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.ForgeMod;

public class StepUp_EndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22120_(UUID.fromString("ef235184-9d0c-4b41-a756-3db648f6997d"));
	}
}
