/*
 * Lets BLEEDING and BLEEDING_IMMUNITY cancel each other on a living entity that has BLEEDING.
 * level is the BLEEDING m_19564_ value minus the immunity's. When it is zero or more, BLEEDING is
 * rebuilt with the leftover level and the immunity gets m_21195_. Otherwise the immunity is
 * rebuilt and BLEEDING gets m_21195_. Each new MobEffectInstance is passed to m_7292_ only where
 * m_5776_ on the entity's level is false, while the m_21195_ calls run regardless.
 */
package net.velvelio.more_potion_effects.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class BleedingImmunity_AbilityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double level = 0;
		double time = 0;
		// Nothing happens unless BLEEDING is present, so an entity with only the immunity is left
		// as it is.
		if ((entity instanceof LivingEntity livEnt && livEnt.m_21023_(MorePotionEffectsModMobEffects.BLEEDING.get()))) {
			level = ((entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(MorePotionEffectsModMobEffects.BLEEDING.get()))
					? (entity instanceof LivingEntity _entGetEffect
							? _entGetEffect.m_21124_(MorePotionEffectsModMobEffects.BLEEDING.get()).m_19564_()
							: 0)
					: 0)
							- (entity instanceof LivingEntity livingEntity
									&& livingEntity.m_21023_(MorePotionEffectsModMobEffects.BLEEDING_IMMUNITY.get())
											? (entity instanceof LivingEntity _entGetEffect
													? _entGetEffect
															.m_21124_(MorePotionEffectsModMobEffects.BLEEDING_IMMUNITY.get())
															.m_19564_()
													: 0)
											: 0);
			// Example: BLEEDING with m_19564_ 3 and m_19557_ 200 against an immunity with m_19564_
			// 1 and m_19557_ 50 gives level 2 and a new BLEEDING of duration 200 * 2 - 50 = 350 at
			// amplifier 2.
			if (level >= 0) {
				time = (entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(MorePotionEffectsModMobEffects.BLEEDING.get()))
						? (entity instanceof LivingEntity _entGetEffect
								? _entGetEffect.m_21124_(MorePotionEffectsModMobEffects.BLEEDING.get()).m_19557_()
								: 0)
						: 0;
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MorePotionEffectsModMobEffects.BLEEDING.get());
				// The immunity's m_19557_ is read inside this call, so the call must stay before
				// the m_21195_ on BLEEDING_IMMUNITY below; the (int) casts truncate any fraction.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MorePotionEffectsModMobEffects.BLEEDING.get(),
							(int) (time
									* level
									- (entity instanceof LivingEntity livingEntity
											&& livingEntity.m_21023_(
													MorePotionEffectsModMobEffects.BLEEDING_IMMUNITY.get())
															? (entity instanceof LivingEntity _entGetEffect
																	? _entGetEffect
																			.m_21124_(MorePotionEffectsModMobEffects.BLEEDING_IMMUNITY
																					.get())
																			.m_19557_()
																	: 0)
															: 0)),
							(int) level));
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MorePotionEffectsModMobEffects.BLEEDING_IMMUNITY.get());
			} else {
				// A negative level means the immunity outweighs the bleeding. Example: immunity
				// m_19564_ 3 lasting 100 against BLEEDING m_19564_ 1 lasting 40 gives level -2, so
				// the new immunity lasts 100 * 2 - 40 = 160 at amplifier 2.
				time = (entity instanceof LivingEntity livingEntity
						&& livingEntity.m_21023_(MorePotionEffectsModMobEffects.BLEEDING_IMMUNITY.get()))
								? (entity instanceof LivingEntity _entGetEffect
										? _entGetEffect.m_21124_(MorePotionEffectsModMobEffects.BLEEDING_IMMUNITY.get())
												.m_19557_()
										: 0)
								: 0;
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MorePotionEffectsModMobEffects.BLEEDING_IMMUNITY.get());
				// BLEEDING's m_19557_ is read here, before its m_21195_ call at the end of this
				// branch, so that order must be kept.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MorePotionEffectsModMobEffects.BLEEDING_IMMUNITY.get(),
							(int) (time * Math.abs(level)
									- (entity instanceof LivingEntity livingEntity
											&& livingEntity.m_21023_(MorePotionEffectsModMobEffects.BLEEDING.get())
													? (entity instanceof LivingEntity _entGetEffect
															? _entGetEffect.m_21124_(MorePotionEffectsModMobEffects.BLEEDING.get())
																	.m_19557_()
															: 0)
													: 0)),
							(int) Math.abs(level)));
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MorePotionEffectsModMobEffects.BLEEDING.get());
			}
		}
	}
}
