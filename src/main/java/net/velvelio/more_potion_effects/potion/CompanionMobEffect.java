/*
 * A beneficial effect with no per-tick work: when the effect ends and its modifiers are removed,
 * Companion_EndProcedure runs on the entity.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.velvelio.more_potion_effects.procedures.Companion_EndProcedure;

public class CompanionMobEffect extends MobEffect {
	public CompanionMobEffect() {
		super(MobEffectCategory.BENEFICIAL, 0xFF66CCAA);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The base class does its removal work first, so the end procedure runs after it, on the
		// same call.
		super.m_6386_(entity, attributeMap, amplifier);
		Companion_EndProcedure.execute(entity);
	}
}
