/*
 * A harmful effect that calls HighlyToxic_AbilityProcedure on each tick with the entity's level,
 * its x, y, z position and the entity itself.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.velvelio.more_potion_effects.procedures.HighlyToxic_AbilityProcedure;

public class HighlyToxicMobEffect extends MobEffect {
	public HighlyToxicMobEffect() {
		super(MobEffectCategory.HARMFUL, 0xFF33AA00);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The position is read again on each tick, so a moving entity passes where it is now.
		HighlyToxic_AbilityProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
