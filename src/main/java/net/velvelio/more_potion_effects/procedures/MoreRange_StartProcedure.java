/*
 * Adds an ADDITION modifier named more_range to ForgeMod.ENTITY_REACH, under the UUID that
 * MoreRange_EndProcedure removes, when m_21051_ gives a non-null attribute and m_22109_ on that
 * modifier returns false.
 */
package net.velvelio.more_potion_effects.procedures;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.common.ForgeMod;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class MoreRange_StartProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The amount is the MORE_RANGE m_19564_ value plus one, or 1 when m_21023_ on MORE_RANGE
		// is false; e.g. a value of 2 adds 3. The check and the add each repeat this expression,
		// so both must change together.
		if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21051_(ForgeMod.ENTITY_REACH.get()) : null) != null)
			if (!(entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21051_(ForgeMod.ENTITY_REACH.get()) : null)
					.m_22109_(new AttributeModifier(UUID.fromString("fa086d5e-b1b3-404b-9efa-9742e0001308"), "more_range",
							(entity instanceof LivingEntity _entGetAmp ? (_entGetAmp.m_21023_(MorePotionEffectsModMobEffects.MORE_RANGE.get()) ? _entGetAmp.m_21124_(MorePotionEffectsModMobEffects.MORE_RANGE.get()).m_19564_() : 0) + 1 : 0),
							AttributeModifier.Operation.ADDITION)))
				(entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21051_(ForgeMod.ENTITY_REACH.get()) : null).m_22118_(new AttributeModifier(UUID.fromString("fa086d5e-b1b3-404b-9efa-9742e0001308"), "more_range",
						(entity instanceof LivingEntity _entGetAmp ? (_entGetAmp.m_21023_(MorePotionEffectsModMobEffects.MORE_RANGE.get()) ? _entGetAmp.m_21124_(MorePotionEffectsModMobEffects.MORE_RANGE.get()).m_19564_() : 0) + 1 : 0),
						AttributeModifier.Operation.ADDITION));
	}

}
