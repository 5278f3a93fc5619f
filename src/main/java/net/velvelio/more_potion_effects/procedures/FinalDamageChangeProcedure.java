/*
 * Runs on every LivingDamageEvent and applies three effects. For a target with INJURY_LIMITATION
 * it lowers the amount. When the entity from the source's m_7639_ has FAST_ATTACK, it rescales the
 * target's f_19802_. Under STATIC_LIFE it adds the amount to a persistent static_damage total,
 * shows that total to a player and cancels the event. onLivingDamage stores the event in
 * damageEvent before calling the private execute, which writes the lowered amount through that
 * field. The public overload passes no event, so only the STATIC_LIFE total and message can take
 * effect.
 */
package net.velvelio.more_potion_effects.procedures;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

@Mod.EventBusSubscriber
public class FinalDamageChangeProcedure {
	/**
	 * Holds the event last given to onLivingDamage. The cap step writes through this field rather
	 * than its own event parameter, so it depends on onLivingDamage having set it just before.
	 */
	private static LivingDamageEvent damageEvent;

	@SubscribeEvent
	public static void onLivingDamage(LivingDamageEvent event) {
		damageEvent = event;
		execute(event, event.getEntity(), (event.getAmount()));

	}
	public static void execute(Entity entity, double finaldamage) {
		execute(null, entity, finaldamage);
	}

	private static void execute(@Nullable Event event, Entity entity, double finaldamage) {
		if (entity == null)
			return;
		Entity source_entity = null;
		// m_7639_ may give no entity for damage with no responsible source; the FAST_ATTACK check
		// then just fails. Without an event (the public overload) there is no source.
		if (event != null)
			source_entity = ((LivingDamageEvent)event).getSource().m_7639_();
		// The cap is m_21233_ times 2 / ((a + 2) * (a + 3)), where a is the INJURY_LIMITATION
		// m_19564_ value. With m_21233_ at 20 and a = 0 the cap is 20 / 3 ≈ 6.67, and with a = 1
		// it is 20 / 6 ≈ 3.33. Only amounts above the cap are changed.
		if (((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(MorePotionEffectsModMobEffects.INJURY_LIMITATION.get())) && finaldamage > (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21233_() : -1)
				* (1D / (((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(MorePotionEffectsModMobEffects.INJURY_LIMITATION.get()))
				? _livEnt4.m_21124_(MorePotionEffectsModMobEffects.INJURY_LIMITATION.get()).m_19564_()
				: 0) + 2) * (((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(MorePotionEffectsModMobEffects.INJURY_LIMITATION.get()))
				? _livEnt6.m_21124_(MorePotionEffectsModMobEffects.INJURY_LIMITATION.get()).m_19564_()
				: 0) + 3) * 0.5)))
		{

			// This must stay the same expression as the test above, so the amount is only ever
			// lowered to the cap that was checked. Without an event there is no amount to lower.
			if (event != null)
				damageEvent.setAmount((float)((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21233_() : -1)
					* (1D / (((entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(MorePotionEffectsModMobEffects.INJURY_LIMITATION.get()))
					? _livEnt7.m_21124_(MorePotionEffectsModMobEffects.INJURY_LIMITATION.get()).m_19564_()
					: 0) + 2) * (((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(MorePotionEffectsModMobEffects.INJURY_LIMITATION.get()))
					? _livEnt9.m_21124_(MorePotionEffectsModMobEffects.INJURY_LIMITATION.get()).m_19564_()
					: 0) + 3) * 0.5)));
		}
		if (source_entity instanceof LivingEntity _livEnt13 && _livEnt13.m_21023_(MorePotionEffectsModMobEffects.FAST_ATTACK.get())) {
			// Divides f_19802_ by the FAST_ATTACK m_19564_ value plus 2, adds 10 and truncates: 20
			// with value 0 stays 20, and with value 1 it becomes 16.
			entity.f_19802_ = (int)((float) entity.f_19802_ / (((LivingEntity)source_entity).m_21124_(MorePotionEffectsModMobEffects.FAST_ATTACK.get()).m_19564_() + 2) + 10);
		}
		if (entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21023_(MorePotionEffectsModMobEffects.STATIC_LIFE.get())) {
			// finaldamage is the amount from before any cap, so a capped hit still adds its full
			// original amount to the total.
			entity.getPersistentData().m_128347_("static_damage",entity.getPersistentData().m_128459_("static_damage")+finaldamage);


			// A non-negative total is shown as hurt in red, while a negative one is negated and
			// shown as treated in green, so -3.5 reads as 3.5.
			if(entity.getPersistentData().m_128459_("static_damage") >= 0){
				if (entity instanceof Player _plr20 && !_plr20.m_9236_().m_5776_()){
					MutableComponent text = null;
					double raw = entity.getPersistentData().m_128459_("static_damage");
					String damage = String.format("%.1f", raw);
					text = Component.m_237110_("text.static_life_be_hurt", Component.m_237113_(damage).m_130940_(ChatFormatting.RED)).m_130940_(ChatFormatting.GOLD);
					_plr20.m_5661_(text, true);
				}
			}
			else{
				if (entity instanceof Player _plr22 && !_plr22.m_9236_().m_5776_()){
					MutableComponent text = null;
					double raw = entity.getPersistentData().m_128459_("static_damage");
					double raw1=-1*raw;
					String treat = String.format("%.1f", raw1);
					text = Component.m_237110_("text.static_life_be_treated", Component.m_237113_(treat).m_130940_(ChatFormatting.GREEN)).m_130940_(ChatFormatting.GOLD);
					_plr22.m_5661_(text, true);
				}
			}
			// Cancelling the event keeps the damage from being applied, so under STATIC_LIFE the
			// hit only adds to static_damage. Events that carry a result instead get DENY.
			if ((event != null && event.isCancelable())) {
			event.setCanceled(true);
		} else if ((event != null && event.hasResult())) {
			event.setResult(Event.Result.DENY);}

		}

	}
}
