package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.velvelio.more_potion_effects.procedures.DeflagrationAbilityProcedure;
import net.velvelio.more_potion_effects.procedures.Deflagration_EndProcedure;

public class DeflagrationMobEffect extends MobEffect {
	public DeflagrationMobEffect() {
		super(MobEffectCategory.HARMFUL, 0xFFCC3300);
	}

	/**
	 * The end procedure runs on the effect's last tick (remaining duration 1), while the effect is
	 * still present, since it acts only then.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		DeflagrationAbilityProcedure.execute(entity.m_9236_(), entity);
		MobEffectInstance instance = entity.m_21124_(this);
		if (instance != null && instance.m_19557_() == 1)
			Deflagration_EndProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
