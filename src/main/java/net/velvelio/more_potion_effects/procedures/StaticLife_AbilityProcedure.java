/*
 * Runs a food-based regeneration while the STATIC_LIFE instance's m_19557_ value is at least 20.
 * It counts calls in a "foodTickTimer" persistent-data number. When m_38702_ is 20 or more, it
 * fires every 10 calls; when m_38702_ is above 18, it fires every 80 calls. Each firing passes
 * amounts to m_5634_ and m_36399_ and resets the counter.
 */
package net.velvelio.more_potion_effects.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class StaticLife_AbilityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double exhaustion = 0;
		exhaustion = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MorePotionEffectsModMobEffects.STATIC_LIFE.get()))
				? _livEnt.m_21124_(MorePotionEffectsModMobEffects.STATIC_LIFE.get()).m_19557_()
				: 0;
		if (exhaustion >= 20) {
			// For entities that are not players both comparisons read 0, so neither branch runs
			// for them.
			if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) >= 20) {
				entity.getPersistentData().m_128347_("foodTickTimer", (entity.getPersistentData().m_128459_("foodTickTimer") + 1));
				if (entity.getPersistentData().m_128459_("foodTickTimer") >= 10) {
					// Example: an m_38722_ of 9 is capped at 6, giving 1.0 to m_5634_ and 6 to
					// m_36399_. A value of 3 gives 0.5 and 3.
					exhaustion = Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0), 6);
					if (entity instanceof LivingEntity _entity)
						_entity.m_5634_((float) (exhaustion / 6));
					if (entity instanceof Player _player)
						_player.m_36399_((float) exhaustion);
					entity.getPersistentData().m_128347_("foodTickTimer", 0);
				}
			} else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) > 18) {
				// This slower branch always passes fixed amounts: 1 to m_5634_ and 6 to m_36399_.
				entity.getPersistentData().m_128347_("foodTickTimer", (entity.getPersistentData().m_128459_("foodTickTimer") + 1));
				if (entity.getPersistentData().m_128459_("foodTickTimer") >= 80) {
					entity.getPersistentData().m_128347_("foodTickTimer", 0);
					if (entity instanceof LivingEntity _entity)
						_entity.m_5634_(1);
					if (entity instanceof Player _player)
						_player.m_36399_(6);
				}
			}
		}
	}
}
