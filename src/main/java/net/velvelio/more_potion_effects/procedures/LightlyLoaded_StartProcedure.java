/*
 * Adds three AttributeModifiers to a living entity, each scaled by L. L is the m_19564_ value of
 * its LIGHTLY_LOADED instance plus one. The amounts are −2L by ADDITION on Attributes.f_22284_ and
 * f_22285_, and 0.2L by MULTIPLY_BASE on f_22279_. Each UUID matches one that
 * LightlyLoaded_EndProcedure removes, which ties the two procedures together. Each block adds its
 * modifier only when m_22109_ on an equal modifier returns false.
 */
package net.velvelio.more_potion_effects.procedures;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class LightlyLoaded_StartProcedure {

	/**
	 * The entity must be a LivingEntity, because every cast below is unchecked.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// L comes from m_19564_ only when m_21023_ on LIGHTLY_LOADED is true, and from 0
		// otherwise, so L is at least 1; e.g. a value of 2 gives L = 3 and an amount of −6. The
		// amount is written twice, once in the check and once in the add, so a formula change must
		// touch both.
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22109_(new AttributeModifier(UUID.fromString("25780b7b-c20e-4689-9571-75531a8a3ae0"), "light_Armor",
				(-2) * (((entity instanceof LivingEntity _entGetEffect && _entGetEffect.m_21023_(MorePotionEffectsModMobEffects.LIGHTLY_LOADED.get())) ? _entGetEffect.m_21124_(MorePotionEffectsModMobEffects.LIGHTLY_LOADED.get()).m_19564_() : 0) + 1),
				AttributeModifier.Operation.ADDITION)))
			((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22118_(new AttributeModifier(UUID.fromString("25780b7b-c20e-4689-9571-75531a8a3ae0"), "light_Armor",
					(-2) * (((entity instanceof LivingEntity _entGetEffect && _entGetEffect.m_21023_(MorePotionEffectsModMobEffects.LIGHTLY_LOADED.get())) ? _entGetEffect.m_21124_(MorePotionEffectsModMobEffects.LIGHTLY_LOADED.get()).m_19564_() : 0) + 1),
					AttributeModifier.Operation.ADDITION));
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22109_(new AttributeModifier(UUID.fromString("33f9bf66-2f61-463e-a89e-a147b6b75762"), "light_ArmorToughness",
				(-2) * (((entity instanceof LivingEntity _entGetEffect && _entGetEffect.m_21023_(MorePotionEffectsModMobEffects.LIGHTLY_LOADED.get())) ? _entGetEffect.m_21124_(MorePotionEffectsModMobEffects.LIGHTLY_LOADED.get()).m_19564_() : 0) + 1),
				AttributeModifier.Operation.ADDITION)))
			((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22118_(new AttributeModifier(UUID.fromString("33f9bf66-2f61-463e-a89e-a147b6b75762"), "light_ArmorToughness",
					(-2) * (((entity instanceof LivingEntity _entGetEffect && _entGetEffect.m_21023_(MorePotionEffectsModMobEffects.LIGHTLY_LOADED.get())) ? _entGetEffect.m_21124_(MorePotionEffectsModMobEffects.LIGHTLY_LOADED.get()).m_19564_() : 0) + 1),
					AttributeModifier.Operation.ADDITION));
		// MULTIPLY_BASE multiplies the attribute's base value by the amount and adds the product,
		// so L = 1 adds 20% of the base and L = 2 adds 40%.
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22109_(new AttributeModifier(UUID.fromString("839e8503-6744-4d2c-bf56-8a0ed831f7cf"), "light_MovementSpped",
				0.2 * (((entity instanceof LivingEntity _entGetEffect && _entGetEffect.m_21023_(MorePotionEffectsModMobEffects.LIGHTLY_LOADED.get())) ? _entGetEffect.m_21124_(MorePotionEffectsModMobEffects.LIGHTLY_LOADED.get()).m_19564_() : 0) + 1),
				AttributeModifier.Operation.MULTIPLY_BASE)))
			((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22118_(new AttributeModifier(UUID.fromString("839e8503-6744-4d2c-bf56-8a0ed831f7cf"), "light_MovementSpped",
					0.2 * (((entity instanceof LivingEntity _entGetEffect && _entGetEffect.m_21023_(MorePotionEffectsModMobEffects.LIGHTLY_LOADED.get())) ? _entGetEffect.m_21124_(MorePotionEffectsModMobEffects.LIGHTLY_LOADED.get()).m_19564_() : 0) + 1),
					AttributeModifier.Operation.MULTIPLY_BASE));
	}

}
