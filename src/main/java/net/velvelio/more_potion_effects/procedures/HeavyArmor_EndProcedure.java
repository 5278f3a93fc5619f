/*
 * Removes the three modifiers that HeavyArmor_StartProcedure adds, looking each up on f_22284_,
 * f_22285_ and f_22279_ by the same UUID, so the UUIDs here must match those used there.
 */
package net.velvelio.more_potion_effects.procedures;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class HeavyArmor_EndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		((LivingEntity)entity).m_21051_(Attributes.f_22284_).m_22120_(UUID.fromString("8f948e64-2533-4d76-8ee7-76d1d81e1348"));
		((LivingEntity)entity).m_21051_(Attributes.f_22285_).m_22120_(UUID.fromString("4404e8bb-3ae0-4ece-8264-a74de130f5d2"));
		((LivingEntity)entity).m_21051_(Attributes.f_22279_).m_22120_(UUID.fromString("c69fae30-af26-4de9-ad20-564d2eb73393"));
	}
}
