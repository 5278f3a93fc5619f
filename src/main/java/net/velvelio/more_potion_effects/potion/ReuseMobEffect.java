/*
 * A neutral effect that acts at its start: when it is added and its modifiers applied,
 * Reuse_StartProcedure runs on the entity; it adds no tick or end work of its own.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.velvelio.more_potion_effects.procedures.Reuse_StartProcedure;

public class ReuseMobEffect extends MobEffect {
	public ReuseMobEffect() {
		super(MobEffectCategory.NEUTRAL, 0xFF6699CC);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The base class applies its modifiers before the start procedure runs.
		super.m_6385_(entity, attributeMap, amplifier);
		Reuse_StartProcedure.execute(entity);
	}
}
