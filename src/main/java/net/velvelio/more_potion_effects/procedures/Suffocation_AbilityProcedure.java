/*
 * Lowers the value from m_20146_ by 2 × strength + 4 each call, where strength is the SUFFOCATION
 * amplifier plus one, and never lets it go below 0. Once it reaches 0, a "Suffocation_time"
 * counter is incremented on each call. Every 10th count deals damage equal to strength, of the
 * DamageTypes.f_268722_ type, and resets the counter.
 */
package net.velvelio.more_potion_effects.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class Suffocation_AbilityProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double strength = 0;
		// Example: amplifier 1 gives strength 2, a drop of 8 per call, and 2 damage per hit.
		strength = ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MorePotionEffectsModMobEffects.SUFFOCATION.get()))
				? _livEnt.m_21124_(MorePotionEffectsModMobEffects.SUFFOCATION.get()).m_19564_()
				: 0) + 1;
		// Air stops at 0, so it is back to normal once the effect ends.
		entity.m_20301_((int) Math.max(0, entity.m_20146_() - (strength * 2 + 4)));
		// The counter is reset only after damage is dealt, so if the value rises above 0 and later
		// falls back, counting resumes from where it stopped.
		if (entity.m_20146_() <= 0) {
			entity.getPersistentData().m_128347_("Suffocation_time", (entity.getPersistentData().m_128459_("Suffocation_time") + 1));
			if (entity.getPersistentData().m_128459_("Suffocation_time") >= 10) {
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268722_)), (float) strength);
				entity.getPersistentData().m_128347_("Suffocation_time", 0);
			}
		}
	}
}
