/*
 * Adjusts healing of living entities according to four mod effects, each checked in turn on every
 * heal event. Weakening recovery and health sacrifice rescale the heal amount. Overdose treatment
 * keeps a running "overHealing" total in persistent data for healing past max health. Static life
 * cancels the heal, lowers a stored "static_damage" value and reports it to players. The public
 * execute passes no event, so only the persistent-data and absorption steps act there.
 */
package net.velvelio.more_potion_effects.procedures;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.velvelio.more_potion_effects.configuration.MPEconfigConfiguration;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

@Mod.EventBusSubscriber
public class WeakeningrecoveryAbilityProcedure {
	@SubscribeEvent
	public static void onEntityHealed(LivingHealEvent event) {
		execute(event, event.getEntity(), event.getAmount());
	}

	public static void execute(Entity entity, double amount) {
		execute(null, entity, amount);
	}

	private static void execute(@Nullable Event event, Entity entity, double amount) {
		if (entity == null)
			return;
		Entity target = null;
		double num = 0;
		{
			target = entity;
			if (target instanceof LivingEntity _livEnt0
					&& _livEnt0.m_21023_(MorePotionEffectsModMobEffects.WEAKENING_RECOVERY.get())) {
				// The heal shrinks by (amplifier+1) times the configured amount and never goes
				// below 0. Heal 4 at amplifier 0 with config 0.25 gives 3; amplifier 3 with 0.25
				// gives 0.
				num = Math.max(0,
						amount * (1 - ((((target instanceof LivingEntity _livEnt)
								&& _livEnt.m_21023_(MorePotionEffectsModMobEffects.WEAKENING_RECOVERY.get()))
										? _livEnt
												.m_21124_(MorePotionEffectsModMobEffects.WEAKENING_RECOVERY.get())
												.m_19564_()
										: 0) + 1)
								* ((MPEconfigConfiguration.WEAKENING_RECOVERY_AMOUNT.get()).doubleValue())));
				if (event != null)
					((LivingHealEvent) event).setAmount((float) num);
			}
			if (target instanceof LivingEntity _livEnt3
					&& _livEnt3.m_21023_(MorePotionEffectsModMobEffects.OVERDOSE_TREATMENT.get())) {
				// healing beyond max health accumulates and is converted into absorption
				num = (((target instanceof LivingEntity _livEnt) ? _livEnt.m_21223_() : -1)) + amount
						- (((target instanceof LivingEntity _livEnt1) ? _livEnt1.m_21233_() : -1));
				if (num > 0) {
					target.getPersistentData().m_128347_("overHealing",
							target.getPersistentData().m_128459_("overHealing") + num);
					// Absorption is the smaller of a cap, (max health·0.25+5)·(amplifier+1), and
					// (overHealing·(amplifier+1))^0.6. With max health 20, health 19 and heal 4 at
					// amplifier 0, overHealing rises by 3, giving min(10, about 1.93).
					num = Math.min(
							((((target instanceof LivingEntity _livEnt2) ? _livEnt2.m_21233_() : -1) * 0.25)
									+ 5)
									* ((((target instanceof LivingEntity _livEnt4)
											&& _livEnt4.m_21023_(MorePotionEffectsModMobEffects.OVERDOSE_TREATMENT.get()))
													? _livEnt4
															.m_21124_(MorePotionEffectsModMobEffects.OVERDOSE_TREATMENT
																	.get())
															.m_19564_()
													: 0) + 1),
							Math.pow(
									target.getPersistentData()
											.m_128459_("overHealing") * ((((target instanceof LivingEntity _livEnt5)
													&& _livEnt5.m_21023_(MorePotionEffectsModMobEffects.OVERDOSE_TREATMENT
															.get()))
																	? _livEnt5.m_21124_(
																			MorePotionEffectsModMobEffects.OVERDOSE_TREATMENT
																					.get())
																			.m_19564_()
																	: 0) + 1),
									0.6));
					((LivingEntity) entity).m_7911_((float) num);
				}
			}
			if (target instanceof LivingEntity _livEnt12
					&& _livEnt12.m_21023_(MorePotionEffectsModMobEffects.HEALTH_SACRIFICE.get())) {
				// Divides the original amount by amplifier+1, so heal 6 at amplifier 2 becomes 2.
				// When weakening recovery is also active, this value replaces the one set above.
				num = (amount / (((target instanceof LivingEntity _livEnt
						&& _livEnt.m_21023_(MorePotionEffectsModMobEffects.HEALTH_SACRIFICE.get()))
								? _livEnt.m_21124_(MorePotionEffectsModMobEffects.HEALTH_SACRIFICE.get()).m_19564_()
								: 0) + 1));
				if (event != null)
					((LivingHealEvent) event).setAmount((float) num);
			}
			if (target instanceof LivingEntity _livEnt14
					&& _livEnt14.m_21023_(MorePotionEffectsModMobEffects.STATIC_LIFE.get())) {
				target.getPersistentData().m_128347_("static_damage",
						target.getPersistentData().m_128459_("static_damage") - amount);
				// With the heal cancelled, each heal lowers static_damage by its full amount
				// instead.
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				} else if (event != null && event.hasResult()) {
					event.setResult(Event.Result.DENY);
				}
				// A positive value is damage still stored and is shown in red to one decimal; zero
				// or below is shown negated in green. static_damage 5 with heal 2 reports 3.0
				// hurt, while 1 with heal 3 reports 2.0 treated.
				if (target.getPersistentData().m_128459_("static_damage") > 0) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
						_player.m_5661_(Component
								.m_237110_("text.static_life_be_hurt",
										new Object[] { Component.m_237113_(
												(""
														+ String.format("%.1f",
																entity.getPersistentData()
																		.m_128459_(
																				"static_damage"))))
																.m_130940_(
																		ChatFormatting.RED) })
								.m_130940_(ChatFormatting.GOLD), (true));
					}
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
						_player.m_5661_(Component
								.m_237110_("text.static_life_be_treated",
										new Object[] { Component.m_237113_(
												(""
														+ String.format("%.1f",
																-1 * entity.getPersistentData()
																		.m_128459_(
																				"static_damage"))))
																.m_130940_(
																		ChatFormatting.GREEN) })
								.m_130940_(ChatFormatting.GOLD), (true));
					}
				}
			}
		}
	}
}
