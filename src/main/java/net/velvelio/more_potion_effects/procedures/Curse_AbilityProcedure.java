/*
 * Counts calls per entity in its persistent data and, on every 40th call, deals magic damage
 * scaled by the entity's CURSE amplifier.
 */
package net.velvelio.more_potion_effects.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class Curse_AbilityProcedure {
	/**
	 * curse_time grows by 1 a call. At 40 the entity takes amplifier+1 magic damage and the
	 * counter resets to 0.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A missing curse_time reads 0, so the first call stores 1.
		entity.getPersistentData().m_128347_("curse_time", (entity.getPersistentData().m_128459_("curse_time") + 1));
		if (entity.getPersistentData().m_128459_("curse_time") >= 40) {
			// Damage is amplifier plus 1: CURSE level II (amplifier 1) deals 2, while an entity
			// without CURSE, or one that is not living, takes 1.
			entity.m_6469_(new DamageSource(entity.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)),
					(float) ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MorePotionEffectsModMobEffects.CURSE.get()) ? _livEnt.m_21124_(MorePotionEffectsModMobEffects.CURSE.get()).m_19564_() : 0) + 1));
			// Resetting to 0 restarts the cycle, so damage lands on calls 40, 80, 120 and so on.
			entity.getPersistentData().m_128347_("curse_time", 0);
		}
	}
}
