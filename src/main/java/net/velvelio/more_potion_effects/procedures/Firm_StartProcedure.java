/*
 * Gives a living entity one ADDITION modifier on each of f_22284_, f_22285_ and f_22278_, sized
 * from its FIRM effect, under fixed UUIDs that Firm_EndProcedure later removes. Each modifier is
 * added only when m_22109_ on a freshly built copy with the same UUID, name and amount returns
 * false. The entity is cast to LivingEntity without a check, so callers must pass one.
 */
package net.velvelio.more_potion_effects.procedures;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class Firm_StartProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The amount is the FIRM m_19564_ value plus 1: value 0 gives 1 and value 2 gives 3.
		// Without FIRM the ternary yields 0, so the amount is 1.
		if (!((LivingEntity)entity).m_21051_(Attributes.f_22284_).m_22109_(new AttributeModifier(UUID.fromString("15b61e84-988e-4b6f-ad7b-16c07e5c3d5c"), "firm_armor", ((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(MorePotionEffectsModMobEffects.FIRM.get())) ? _livEnt3.m_21124_(MorePotionEffectsModMobEffects.FIRM.get()).m_19564_() : 0) + 1, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity)entity).m_21051_(Attributes.f_22284_)
					.m_22118_(new AttributeModifier(UUID.fromString("15b61e84-988e-4b6f-ad7b-16c07e5c3d5c"), "firm_armor",
							((entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(MorePotionEffectsModMobEffects.FIRM.get()))
									? _livEnt8.m_21124_(MorePotionEffectsModMobEffects.FIRM.get()).m_19564_()
									: 0) + 1,
							AttributeModifier.Operation.ADDITION));
		}
		if (!((LivingEntity)entity).m_21051_(Attributes.f_22285_).m_22109_(new AttributeModifier(UUID.fromString("051b226a-5638-4cc1-ba6e-2faae07bac1d"), "firm_armor_toughness", ((entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21023_(MorePotionEffectsModMobEffects.FIRM.get())) ? _livEnt12.m_21124_(MorePotionEffectsModMobEffects.FIRM.get()).m_19564_() : 0) + 1, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity)entity).m_21051_(Attributes.f_22285_)
					.m_22118_(new AttributeModifier(UUID.fromString("051b226a-5638-4cc1-ba6e-2faae07bac1d"), "firm_armor_toughness",
							((entity instanceof LivingEntity _livEnt17 && _livEnt17.m_21023_(MorePotionEffectsModMobEffects.FIRM.get()))
									? _livEnt17.m_21124_(MorePotionEffectsModMobEffects.FIRM.get()).m_19564_()
									: 0) + 1,
							AttributeModifier.Operation.ADDITION));
		}
		// The knockback modifier uses the same amount by ADDITION, so FIRM value 0 adds 1.0 to
		// f_22278_.
		if (!((LivingEntity)entity).m_21051_(Attributes.f_22278_).m_22109_(new AttributeModifier(UUID.fromString("33d69ba2-6e30-441e-8a5a-2d05f76b9537"), "firm_knockback_resistance", ((entity instanceof LivingEntity _livEnt21 && _livEnt21.m_21023_(MorePotionEffectsModMobEffects.FIRM.get())) ? _livEnt21.m_21124_(MorePotionEffectsModMobEffects.FIRM.get()).m_19564_() : 0) + 1, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity)entity).m_21051_(Attributes.f_22278_)
					.m_22118_(new AttributeModifier(UUID.fromString("33d69ba2-6e30-441e-8a5a-2d05f76b9537"), "firm_knockback_resistance",
							((entity instanceof LivingEntity _livEnt26 && _livEnt26.m_21023_(MorePotionEffectsModMobEffects.FIRM.get()))
									? _livEnt26.m_21124_(MorePotionEffectsModMobEffects.FIRM.get()).m_19564_()
									: 0) + 1,
							AttributeModifier.Operation.ADDITION));
		}
	}
}
