/*
 * A beneficial effect that hands each tick to Self_healing_AbilityProcedure with the entity alone;
 * it keeps no state.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.velvelio.more_potion_effects.procedures.Self_healing_AbilityProcedure;

public class SelfHealingMobEffect extends MobEffect {
	public SelfHealingMobEffect() {
		super(MobEffectCategory.BENEFICIAL, 0xFFFF77AA);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		Self_healing_AbilityProcedure.execute(entity);
	}

	/**
	 * True for any duration and amplifier, so healing is checked on every tick.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
