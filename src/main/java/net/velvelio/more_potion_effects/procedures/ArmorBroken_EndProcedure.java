/*
 * Calls m_22120_ on the f_22284_ and f_22285_ attributes with the same two fixed UUIDs that
 * ArmorBroken_StartProcedure gives its modifiers, so it serves as the end step of that pair.
 */
package net.velvelio.more_potion_effects.procedures;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ArmorBroken_EndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22120_(UUID.fromString("3f3e2ab7-3a7b-402a-a41c-3348f9361dbf"));
		((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22120_(UUID.fromString("98051306-51a5-4d82-b153-a8c60c2bf412"));
	}
}
