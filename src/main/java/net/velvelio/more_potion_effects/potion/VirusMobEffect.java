/*
 * A harmful effect that runs Virus_AbilityProcedure on every tick with the entity's level,
 * position and the entity, and also runs Virus_EndProcedure on the tick where the remaining
 * duration is 1.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.velvelio.more_potion_effects.procedures.Virus_AbilityProcedure;
import net.velvelio.more_potion_effects.procedures.Virus_EndProcedure;

public class VirusMobEffect extends MobEffect {
	public VirusMobEffect() {
		super(MobEffectCategory.HARMFUL, 0xFF556B2F);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		Virus_AbilityProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		// The end procedure reads the amplifier, so it runs on the last tick while the effect is present.
		MobEffectInstance instance = entity.m_21124_(this);
		// A null instance means the effect is not on the entity, and the end call is skipped; a
		// remaining duration of 1 marks the final tick.
		if (instance != null && instance.m_19557_() == 1)
			Virus_EndProcedure.execute(entity);
	}

	/**
	 * Always true, so both the ability call and the last-tick check run on every tick.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
