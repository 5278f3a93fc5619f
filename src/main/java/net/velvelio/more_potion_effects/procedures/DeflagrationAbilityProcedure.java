/*
 * Deals damage of type f_268631_ on each call, sized by the entity's m_20094_ value times 0.05
 * times the DEFLAGRATION level.
 */
package net.velvelio.more_potion_effects.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class DeflagrationAbilityProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double fire_duration = 0;
		double effect_level = 0;
		fire_duration = entity.m_20094_();
		// The level is m_19564_ plus 1, so a missing effect still counts as 1.
		effect_level = ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MorePotionEffectsModMobEffects.DEFLAGRATION.get()) ? _livEnt.m_21124_(MorePotionEffectsModMobEffects.DEFLAGRATION.get()).m_19564_() : 0) + 1);
		// For example, m_20094_ of 100 with m_19564_ 0 gives 100 * 0.05 * 1 = 5 damage.
		entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268631_)), (float) (fire_duration * 0.05 * effect_level));
	}
}
