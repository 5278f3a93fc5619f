/*
 * Passes three AttributeModifiers to m_22130_, one each for step height addition, entity gravity
 * and Attributes.f_22279_. Each modifier uses the same UUID, name, operation and formula that
 * Heavy_StartProcedure passes to m_22118_. Each amount scales with n + 1, where n is the m_19564_
 * value of the HEAVY instance, or 0 when m_21023_ reports no HEAVY effect.
 */
package net.velvelio.more_potion_effects.procedures;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class Heavy_EndProcedure {
	public static void execute(Entity entity) {
		// The casts to LivingEntity below are unchecked, so callers must pass a LivingEntity. If
		// HEAVY is already gone when this runs, n is 0 and the amounts become -0.5, 0.25 and
		// -0.33, which can differ from those added at start. Only the UUIDs and names always
		// match.
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get())
				.m_22130_(new AttributeModifier(UUID.fromString("857fcf6c-603e-438f-a158-787893e13fe8"), "heavy_step",
						(((entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(MorePotionEffectsModMobEffects.HEAVY.get()))
								? _livEnt5.m_21124_(MorePotionEffectsModMobEffects.HEAVY.get()).m_19564_()
								: 0) + 1) * -0.5,
						AttributeModifier.Operation.ADDITION));
		((LivingEntity) entity).m_21051_(ForgeMod.ENTITY_GRAVITY.get())
				.m_22130_(new AttributeModifier(UUID.fromString("9f79a396-3def-4d4a-a0ad-50bd7712f0ce"), "heavy_gravity",
						(((entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_(MorePotionEffectsModMobEffects.HEAVY.get()))
								? _livEnt10.m_21124_(MorePotionEffectsModMobEffects.HEAVY.get()).m_19564_()
								: 0) + 1) * 0.25,
						AttributeModifier.Operation.ADDITION));
		((LivingEntity) entity).m_21051_(Attributes.f_22279_)
				.m_22130_(new AttributeModifier(UUID.fromString("c12cbea2-fa27-4e6b-898a-51793c48f837"), "heavy_speed",
						(((entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21023_(MorePotionEffectsModMobEffects.HEAVY.get()))
								? _livEnt15.m_21124_(MorePotionEffectsModMobEffects.HEAVY.get()).m_19564_()
								: 0) + 1) * -0.33,
						AttributeModifier.Operation.MULTIPLY_TOTAL));
	}
}
