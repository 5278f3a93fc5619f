/*
 * Removes, from three attributes of a living entity, the modifiers that
 * LightlyLoaded_StartProcedure adds under the same three UUIDs. The entity must be a LivingEntity,
 * because the unchecked cast throws otherwise.
 */
package net.velvelio.more_potion_effects.procedures;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class LightlyLoaded_EndProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22120_(UUID.fromString("25780b7b-c20e-4689-9571-75531a8a3ae0"));
		((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22120_(UUID.fromString("33f9bf66-2f61-463e-a89e-a147b6b75762"));
		((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22120_(UUID.fromString("839e8503-6744-4d2c-bf56-8a0ed831f7cf"));
	}

}
