/*
 * A beneficial effect that hands each tick to Repair_AbilityProcedure with the entity alone; it
 * keeps no state.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.velvelio.more_potion_effects.procedures.Repair_AbilityProcedure;

public class RepairMobEffect extends MobEffect {
	public RepairMobEffect() {
		super(MobEffectCategory.BENEFICIAL, 0xFF8899AA);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		Repair_AbilityProcedure.execute(entity);
	}

	/**
	 * True for any duration and amplifier, so the repair call runs every tick.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
