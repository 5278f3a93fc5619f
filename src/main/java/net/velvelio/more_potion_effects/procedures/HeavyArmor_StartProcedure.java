/*
 * Adds three modifiers scaled by the HEAVY_ARMOR level, m_19564_ + 1: 3 per level to f_22284_ and
 * f_22285_ by ADDITION, and -0.2 per level to f_22279_ by MULTIPLY_BASE. Each uses a fixed UUID
 * that HeavyArmor_EndProcedure removes. The entity is cast to LivingEntity without a check.
 */
package net.velvelio.more_potion_effects.procedures;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class HeavyArmor_StartProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		((LivingEntity)entity).m_21051_(Attributes.f_22284_)
				.m_22118_(new AttributeModifier(UUID.fromString("8f948e64-2533-4d76-8ee7-76d1d81e1348"), "heavy_Armor",
						(((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(MorePotionEffectsModMobEffects.HEAVY_ARMOR.get()))
								? _livEnt6.m_21124_(MorePotionEffectsModMobEffects.HEAVY_ARMOR.get()).m_19564_()
								: 0)
								+ 1)
								* 3,
						AttributeModifier.Operation.ADDITION));
		((LivingEntity)entity).m_21051_(Attributes.f_22285_)
				.m_22118_(new AttributeModifier(UUID.fromString("4404e8bb-3ae0-4ece-8264-a74de130f5d2"), "heavy_ArmorToughness",
						(((entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_(MorePotionEffectsModMobEffects.HEAVY_ARMOR.get()))
								? _livEnt10.m_21124_(MorePotionEffectsModMobEffects.HEAVY_ARMOR.get()).m_19564_()
								: 0)
								+ 1)
								* 3,
						AttributeModifier.Operation.ADDITION));
		((LivingEntity)entity).m_21051_(Attributes.f_22279_)
				.m_22118_(new AttributeModifier(UUID.fromString("c69fae30-af26-4de9-ad20-564d2eb73393"), "heavy_MovementSpped",
						(((entity instanceof LivingEntity _livEnt14 && _livEnt14.m_21023_(MorePotionEffectsModMobEffects.HEAVY_ARMOR.get()))
								? _livEnt14.m_21124_(MorePotionEffectsModMobEffects.HEAVY_ARMOR.get()).m_19564_()
								: 0)
								+ 1)
								* -0.2,
						AttributeModifier.Operation.MULTIPLY_BASE));
	}
}
