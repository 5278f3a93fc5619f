/*
 * Adjusts the entity's m_20146_ value on each call. When m_20069_ is true it adds 5. Otherwise it
 * subtracts level + 4, where level is GILLS m_19564_ + 1, unless MobEffects.f_19608_ is on the
 * entity. For example, GILLS value 0 outside that state takes 5 per call.
 */
package net.velvelio.more_potion_effects.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class Gills_AbilityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double level = 0;
		level = ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(MorePotionEffectsModMobEffects.GILLS.get())) ? _livEnt2.m_21124_(MorePotionEffectsModMobEffects.GILLS.get()).m_19564_() : 0) + 1;
		if (entity.m_20069_()) {
			entity.m_20301_(entity.m_20146_() + 5);
		} else if (!(entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(MobEffects.f_19608_))) {
			entity.m_20301_((int) (entity.m_20146_() - (level + 4)));
		}
	}
}
