/*
 * Stops an entity by adding MULTIPLY_TOTAL modifiers of -100 to f_22279_, Forge swim speed and
 * f_22280_. It then records the position in persistent data for Imprison_AbilityProcedure to reuse
 * and Imprison_EndProcedure to clear. MULTIPLY_TOTAL scales a value by 1 + amount, here 1 - 100 =
 * -99. Each modifier has a fixed UUID that Imprison_EndProcedure repeats.
 */
package net.velvelio.more_potion_effects.procedures;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;

public class Imprison_StartProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each addition is guarded by m_22109_, so a repeat call while the modifier is present
		// skips m_22118_ instead of adding a second modifier with the same UUID.
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22279_)
				.m_22109_(new AttributeModifier(UUID.fromString("891430db-2afa-4bef-9058-440212cbc3d7"), "imprison_move", -100, AttributeModifier.Operation.MULTIPLY_TOTAL))) {
			((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22118_(
					new AttributeModifier(UUID.fromString("891430db-2afa-4bef-9058-440212cbc3d7"), "imprison_move", -100, AttributeModifier.Operation.MULTIPLY_TOTAL));
		}
		// The swim speed and f_22280_ instances are null-checked before use, unlike f_22279_
		// above, which assumes a LivingEntity that has that attribute.
		if (entity instanceof LivingEntity && ((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()) != null && !((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22109_(
				new AttributeModifier(UUID.fromString("d47dd95a-46ec-476c-8825-25504e0610fd"), "imprison_swim", -100, AttributeModifier.Operation.MULTIPLY_TOTAL))) {
			((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22118_(
					new AttributeModifier(UUID.fromString("d47dd95a-46ec-476c-8825-25504e0610fd"), "imprison_swim", -100, AttributeModifier.Operation.MULTIPLY_TOTAL));
		}
		if (entity instanceof LivingEntity && ((LivingEntity) entity).m_21051_(Attributes.f_22280_) != null && !((LivingEntity) entity).m_21051_(Attributes.f_22280_).m_22109_(
				new AttributeModifier(UUID.fromString("5c00bf61-5f44-4db2-ae6a-f4584bb4f4bf"), "imprison_fly", -100, AttributeModifier.Operation.MULTIPLY_TOTAL))) {
			((LivingEntity) entity).m_21051_(Attributes.f_22280_).m_22118_(
					new AttributeModifier(UUID.fromString("5c00bf61-5f44-4db2-ae6a-f4584bb4f4bf"), "imprison_fly", -100, AttributeModifier.Operation.MULTIPLY_TOTAL));
		}
		// The m_20185_, m_20186_ and m_20189_ values are stored as doubles on every call, so
		// calling again moves the anchor to wherever the entity now stands.
		entity.getPersistentData().m_128347_("imprison_x", entity.m_20185_());
		entity.getPersistentData().m_128347_("imprison_y", entity.m_20186_());
		entity.getPersistentData().m_128347_("imprison_z", entity.m_20189_());
	}
}
