/*
 * Undoes the decay by removing the modifier under the UUID used by Decay_AbilityProcedure and
 * zeroing "decay_health", so a later decay run builds its total from zero.
 */
package net.velvelio.more_potion_effects.procedures;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class Decay_EndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22120_(UUID.fromString("905fe9a1-e3a0-4ded-9aaf-9f36ba3e81fb"));
		entity.getPersistentData().m_128347_("decay_health", 0);
	}
}
