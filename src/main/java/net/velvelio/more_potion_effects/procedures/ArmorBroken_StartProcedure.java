/*
 * Applies the ARMOR_BROKEN penalty to an entity. It reads the entity's effect level, scales two
 * configured amounts by it, and adds negative ADDITION modifiers to the f_22284_ and f_22285_
 * attributes. Each modifier carries a fixed UUID that matches the one ArmorBroken_EndProcedure
 * passes to m_22120_, so the two procedures work as a start and end pair.
 */
package net.velvelio.more_potion_effects.procedures;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.velvelio.more_potion_effects.configuration.MPEconfigConfiguration;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class ArmorBroken_StartProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double effectLevel = 0;
		// Level is the m_19564_ result plus one when the entity is a LivingEntity and m_21023_
		// holds for ARMOR_BROKEN, otherwise 1; e.g. m_19564_ returning 2 with ARMOR_BROKEN
		// configured as 1.5 gives level 3 and an armor modifier of -4.5.
		effectLevel = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MorePotionEffectsModMobEffects.ARMOR_BROKEN.get())
				? _livEnt.m_21124_(MorePotionEffectsModMobEffects.ARMOR_BROKEN.get()).m_19564_()
				: 0)
				+ 1;
		// The add through m_22118_ is skipped whenever m_22109_ returns true for an identical
		// modifier, one with the same UUID, name and amount, built just beforehand.
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22109_(
				new AttributeModifier(UUID.fromString("3f3e2ab7-3a7b-402a-a41c-3348f9361dbf"),
						"armor_broken_armor", -1 * effectLevel * (MPEconfigConfiguration.ARMOR_BROKEN.get()),
						AttributeModifier.Operation.ADDITION)))
			((LivingEntity) entity).m_21051_(Attributes.f_22284_)
					.m_22118_(new AttributeModifier(
							UUID.fromString("3f3e2ab7-3a7b-402a-a41c-3348f9361dbf"), "armor_broken_armor",
							-1 * effectLevel * (MPEconfigConfiguration.ARMOR_BROKEN.get()),
							AttributeModifier.Operation.ADDITION));
		// Same guarded add for f_22285_, scaled by ARMOR_TOUGHNESS_BROKEN instead and keyed by its
		// own UUID.
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22285_)
				.m_22109_(new AttributeModifier(UUID.fromString("98051306-51a5-4d82-b153-a8c60c2bf412"),
						"armor_broken_armor_toughness",
						-1 * effectLevel * (MPEconfigConfiguration.ARMOR_TOUGHNESS_BROKEN.get()),
						AttributeModifier.Operation.ADDITION)))
			((LivingEntity) entity).m_21051_(Attributes.f_22285_)
					.m_22118_(new AttributeModifier(
							UUID.fromString("98051306-51a5-4d82-b153-a8c60c2bf412"), "armor_broken_armor_toughness",
							-1 * effectLevel * (MPEconfigConfiguration.ARMOR_TOUGHNESS_BROKEN.get()),
							AttributeModifier.Operation.ADDITION));
	}
}
