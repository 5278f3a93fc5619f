/*
 * Adds three HEAVY-scaled AttributeModifiers to a living entity, each guarded so that m_22118_
 * runs only when m_22109_ returns false for the same modifier. They are step height addition
 * (ADDITION, (n + 1) * -0.5), entity gravity (ADDITION, (n + 1) * 0.25) and Attributes.f_22279_
 * (MULTIPLY_TOTAL, (n + 1) * -0.33). Here n is the HEAVY m_19564_ value, or 0 without the effect.
 * Heavy_EndProcedure rebuilds them with the same UUIDs and names.
 */
package net.velvelio.more_potion_effects.procedures;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class Heavy_StartProcedure {
	public static void execute(Entity entity) {
		// Each attribute access casts to LivingEntity before any instanceof test, so a non-living
		// entity is not allowed here.
		if (entity == null)
			return;
		// The check and the add each build an equal modifier object with the same UUID. With n = 1
		// the step amount is (1 + 1) * -0.5 = -1.0, the gravity amount is 0.5 and the f_22279_
		// factor is -0.66.
		if (!((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get())
				.m_22109_(new AttributeModifier(UUID.fromString("857fcf6c-603e-438f-a158-787893e13fe8"), "heavy_step",
						(((entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(MorePotionEffectsModMobEffects.HEAVY.get()))
								? _livEnt5.m_21124_(MorePotionEffectsModMobEffects.HEAVY.get()).m_19564_()
								: 0) + 1) * -0.5,
						AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get())
					.m_22118_(new AttributeModifier(UUID.fromString("857fcf6c-603e-438f-a158-787893e13fe8"), "heavy_step",
							(((entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_(MorePotionEffectsModMobEffects.HEAVY.get()))
									? _livEnt10.m_21124_(MorePotionEffectsModMobEffects.HEAVY.get()).m_19564_()
									: 0) + 1) * -0.5,
							AttributeModifier.Operation.ADDITION));
		}
		// The gravity modifier uses the same guard. Its fixed UUID is what ties it to the modifier
		// that Heavy_EndProcedure passes to m_22130_.
		if (!((LivingEntity) entity).m_21051_(ForgeMod.ENTITY_GRAVITY.get())
				.m_22109_(new AttributeModifier(UUID.fromString("9f79a396-3def-4d4a-a0ad-50bd7712f0ce"), "heavy_gravity",
						(((entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21023_(MorePotionEffectsModMobEffects.HEAVY.get()))
								? _livEnt15.m_21124_(MorePotionEffectsModMobEffects.HEAVY.get()).m_19564_()
								: 0) + 1) * 0.25,
						AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).m_21051_(ForgeMod.ENTITY_GRAVITY.get())
					.m_22118_(new AttributeModifier(UUID.fromString("9f79a396-3def-4d4a-a0ad-50bd7712f0ce"), "heavy_gravity",
							(((entity instanceof LivingEntity _livEnt20 && _livEnt20.m_21023_(MorePotionEffectsModMobEffects.HEAVY.get()))
									? _livEnt20.m_21124_(MorePotionEffectsModMobEffects.HEAVY.get()).m_19564_()
									: 0) + 1) * 0.25,
							AttributeModifier.Operation.ADDITION));
		}
		// This one uses MULTIPLY_TOTAL, unlike the two ADDITION modifiers above. At n = 2 the
		// factor is 3 * -0.33 = -0.99.
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22279_)
				.m_22109_(new AttributeModifier(UUID.fromString("c12cbea2-fa27-4e6b-898a-51793c48f837"), "heavy_speed",
						(((entity instanceof LivingEntity _livEnt25 && _livEnt25.m_21023_(MorePotionEffectsModMobEffects.HEAVY.get()))
								? _livEnt25.m_21124_(MorePotionEffectsModMobEffects.HEAVY.get()).m_19564_()
								: 0) + 1) * -0.33,
						AttributeModifier.Operation.MULTIPLY_TOTAL))) {
			((LivingEntity) entity).m_21051_(Attributes.f_22279_)
					.m_22118_(new AttributeModifier(UUID.fromString("c12cbea2-fa27-4e6b-898a-51793c48f837"), "heavy_speed",
							(((entity instanceof LivingEntity _livEnt30 && _livEnt30.m_21023_(MorePotionEffectsModMobEffects.HEAVY.get()))
									? _livEnt30.m_21124_(MorePotionEffectsModMobEffects.HEAVY.get()).m_19564_()
									: 0) + 1) * -0.33,
							AttributeModifier.Operation.MULTIPLY_TOTAL));
		}
	}
}
