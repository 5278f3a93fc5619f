package net.velvelio.more_potion_effects.procedures;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class Curse_StartProcedure {
	/**
	 * Removes every beneficial effect. The effects are copied first, so the live collection is not
	 * changed while it is read.
	 */
	public static void execute(Entity entity) {
		if (!(entity instanceof LivingEntity livingEntity))
			return;
		List<MobEffectInstance> activeEffects = livingEntity.m_21220_().stream().toList();
		activeEffects.stream().filter(effect -> effect.m_19544_().m_19486_())
				.forEach(effect -> livingEntity.m_21195_(effect.m_19544_()));
	}
}
