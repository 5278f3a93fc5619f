/*
 * Builds up a per-entity "asylum_time" counter in persistent data. Once the counter reaches 100,
 * it calls m_7911_ with four times the ASYLUM level, but only when m_6103_ is below that amount,
 * and then takes 100 off the counter. The level is the m_19564_ result plus one, or 1 when the
 * entity lacks the effect.
 */
package net.velvelio.more_potion_effects.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class Asylum_AbilityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double num = 0;
		// Each call adds level^0.6 but caps the counter at level*150; at level 1 that is +1 per
		// call toward a cap of 150, and at level 2 about +1.516 toward 300.
		entity.getPersistentData().m_128347_("asylum_time",
				Math.min(((entity instanceof LivingEntity _livEnt
						&& _livEnt.m_21023_(MorePotionEffectsModMobEffects.ASYLUM.get())
								? _livEnt.m_21124_(
										MorePotionEffectsModMobEffects.ASYLUM.get())
										.m_19564_()
								: 0) + 1) * 150,
						entity.getPersistentData().m_128459_("asylum_time")
								+ Math.pow(((entity instanceof LivingEntity _livEnt1
										&& _livEnt1.m_21023_(MorePotionEffectsModMobEffects.ASYLUM.get())
												? _livEnt1
														.m_21124_(MorePotionEffectsModMobEffects.ASYLUM.get())
														.m_19564_()
												: 0) + 1),
										0.6)));
		if (entity.getPersistentData().m_128459_("asylum_time") >= 100) {
			num = ((entity instanceof LivingEntity _livEnt2
					&& _livEnt2.m_21023_(MorePotionEffectsModMobEffects.ASYLUM.get())
							? _livEnt2.m_21124_(MorePotionEffectsModMobEffects.ASYLUM.get())
									.m_19564_()
							: 0) + 1) * 4;
			// If m_6103_ is already at or above num, nothing is spent, so the counter keeps
			// growing up to its cap and fires as soon as m_6103_ drops below; e.g. level 2 gives
			// num 8.
			if (((LivingEntity) entity).m_6103_() < num) {
				((LivingEntity) entity).m_7911_((float) num);
				entity.getPersistentData().m_128347_("asylum_time",
						entity.getPersistentData().m_128459_("asylum_time") - 100);
			}
		}
	}
}
