/*
 * Advances a persistent "bleedinng_time" counter by the BLEEDING level on each call. Once the
 * counter reaches 40, it deals damage to the entity, using a type looked up in the level's
 * damage-type registry with the entity itself as the source, and then zeroes the counter. The
 * level is the m_19564_ result plus one, or 1 when the effect is absent.
 */
package net.velvelio.more_potion_effects.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class Bleeding_AbilityProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("bleedinng_time",
				(entity.getPersistentData().m_128459_("bleedinng_time")
						+ (((entity instanceof LivingEntity _livEnt
								&& _livEnt.m_21023_(MorePotionEffectsModMobEffects.BLEEDING.get())
										? _livEnt.m_21124_(MorePotionEffectsModMobEffects.BLEEDING.get())
												.m_19564_()
										: 0) + 1 * 1))));
		// Level 1 needs 40 calls to reach the threshold and level 2 needs 20; the counter can pass
		// 40, but the reset below discards the excess.
		if (entity.getPersistentData().m_128459_("bleedinng_time") >= 40) {
			// Damage is min(m_21233_() * 0.005 * level, 25 * level) plus level; e.g. m_21233_
			// returning 20 at level 1 gives min(0.1, 25) + 1 = 1.1, and the 25 * level cap only
			// applies once m_21233_ exceeds 5000.
			entity.m_6469_(
					new DamageSource(
							world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_),
							entity),
					(float) (Math.min((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.005
							* ((entity instanceof LivingEntity _livEnt2
									&& _livEnt2.m_21023_(MorePotionEffectsModMobEffects.BLEEDING.get())
											? _livEnt2.m_21124_(MorePotionEffectsModMobEffects.BLEEDING.get())
													.m_19564_()
											: 0) + 1),
							25 * ((entity instanceof LivingEntity _livEnt3
									&& _livEnt3.m_21023_(MorePotionEffectsModMobEffects.BLEEDING.get())
											? _livEnt3
													.m_21124_(
															MorePotionEffectsModMobEffects.BLEEDING.get())
													.m_19564_()
											: 0) + 1))
							+ (entity instanceof LivingEntity _livEnt4
									&& _livEnt4.m_21023_(MorePotionEffectsModMobEffects.BLEEDING.get())
											? _livEnt4
													.m_21124_(
															MorePotionEffectsModMobEffects.BLEEDING.get())
													.m_19564_()
											: 0)
							+ 1));
			// The counter resets after every hit, whatever m_6469_ returns.
			entity.getPersistentData().m_128347_("bleedinng_time", 0);
		}
	}
}
