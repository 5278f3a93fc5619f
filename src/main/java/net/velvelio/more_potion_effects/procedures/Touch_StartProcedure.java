/*
 * Gives a living entity extra block reach from its TOUCH level through one ADDITION modifier named
 * touch with a fixed UUID, added only when an equal modifier is not already present.
 */
package net.velvelio.more_potion_effects.procedures;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.common.ForgeMod;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class Touch_StartProcedure {
	/**
	 * Adds n to BLOCK_REACH by ADDITION, where n is the TOUCH level value plus 1. Touch_EndProcedure
	 * removes the modifier by the same UUID.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A non-living entity, or one without a BLOCK_REACH attribute, gets null here and nothing
		// changes. If an equal modifier is already on the attribute nothing is added, so repeated
		// calls do not stack. Example: TOUCH amplifier 1 gives a bonus of 2; with TOUCH absent the
		// amplifier reads 0 and the bonus is 1.
		if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21051_(ForgeMod.BLOCK_REACH.get()) : null) != null)
			if (!(entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21051_(ForgeMod.BLOCK_REACH.get()) : null)
					.m_22109_(new AttributeModifier(UUID.fromString("881b5a6f-6cd4-43a2-bc0d-e3b78bb0bd48"), "touch",
							(entity instanceof LivingEntity _entGetAmp ? (_entGetAmp.m_21023_(MorePotionEffectsModMobEffects.TOUCH.get()) ? _entGetAmp.m_21124_(MorePotionEffectsModMobEffects.TOUCH.get()).m_19564_() : 0) + 1 : 0),
							AttributeModifier.Operation.ADDITION)))
				(entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21051_(ForgeMod.BLOCK_REACH.get()) : null).m_22118_(new AttributeModifier(UUID.fromString("881b5a6f-6cd4-43a2-bc0d-e3b78bb0bd48"), "touch",
						(entity instanceof LivingEntity _entGetAmp ? (_entGetAmp.m_21023_(MorePotionEffectsModMobEffects.TOUCH.get()) ? _entGetAmp.m_21124_(MorePotionEffectsModMobEffects.TOUCH.get()).m_19564_() : 0) + 1 : 0),
						AttributeModifier.Operation.ADDITION));
	}
}
