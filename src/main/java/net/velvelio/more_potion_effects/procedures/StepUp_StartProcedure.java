/*
 * Adds a STEP_HEIGHT_ADDITION modifier of 0.5 × (STEP_UP amplifier + 1) under a fixed UUID, which
 * StepUp_EndProcedure removes by that same UUID. Example: amplifier 1 adds 1.0.
 */
package net.velvelio.more_potion_effects.procedures;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.common.ForgeMod;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class StepUp_StartProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The modifier is added through m_22118_ only when m_22109_ returns false for an
		// identically built modifier. Both calls cast without checking, so the entity must be a
		// LivingEntity.
		if ((((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get())
				.m_22109_(
						new AttributeModifier(UUID.fromString("ef235184-9d0c-4b41-a756-3db648f6997d"), "step_up", ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MorePotionEffectsModMobEffects.STEP_UP.get())
								? _livEnt.m_21124_(MorePotionEffectsModMobEffects.STEP_UP.get()).m_19564_()
								: 0) + 1) * 0.5,
								AttributeModifier.Operation.ADDITION))) == false) {
			((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get())
					.m_22118_(new AttributeModifier(UUID.fromString("ef235184-9d0c-4b41-a756-3db648f6997d"), "step_up", ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MorePotionEffectsModMobEffects.STEP_UP.get())
							? _livEnt.m_21124_(MorePotionEffectsModMobEffects.STEP_UP.get()).m_19564_()
							: 0) + 1) * 0.5,
							AttributeModifier.Operation.ADDITION));
		}
	}
}
