/*
 * Intercepts entity death while the persistent flag "immortal" is true; Immortal_StartProcedure
 * sets that flag and Immortal_EndProcedure clears it. The death event is cancelled, health is set
 * through m_21153_, and OVERDOSE_TREATMENT and SELF_HEALING are applied for 100 ticks. Then
 * m_5634_, a sound, particles and, for players, m_6915_ follow. IMMORTAL is then removed and, if
 * its m_19564_ value n was at least 1, reapplied at n - 1 with its old m_19557_ value, so each
 * rescue spends one level.
 */
package net.velvelio.more_potion_effects.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

@Mod.EventBusSubscriber
public class ImmortalAbilityProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// The public overload passes a null event, so nothing can be cancelled on that path.
		if (event == null || event.getEntity() == null) {
			return;
		}
		execute(event,event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double time = 0;
		double level = 0;
		if ((entity.getPersistentData().m_128471_("immortal"))) {
			// Cancelling is tried first. DENY is set only for an event that is not cancelable but
			// has a result.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			} else if (event != null && event.hasResult()) {
				event.setResult(Event.Result.DENY);
			}
			// m_21153_ gets m_21233_ * n * 0.1 + 1. At n = 0 that is 1; at n = 2 with m_21233_ at
			// 20 it is 5.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEntGetMaxHP ? _livEntGetMaxHP.m_21233_() : -1)
						* (entity instanceof LivingEntity _livEnt11 && _livEnt11.m_21023_(MorePotionEffectsModMobEffects.IMMORTAL.get())
								? _livEnt11.m_21124_(MorePotionEffectsModMobEffects.IMMORTAL.get()).m_19564_()
								: 0)
						* 0.1 + 1));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MorePotionEffectsModMobEffects.OVERDOSE_TREATMENT.get(), 100,
						(entity instanceof LivingEntity _livEnt17 && _livEnt17.m_21023_(MorePotionEffectsModMobEffects.IMMORTAL.get()))
								? _livEnt17.m_21124_(MorePotionEffectsModMobEffects.IMMORTAL.get()).m_19564_()
								: 0));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MorePotionEffectsModMobEffects.SELF_HEALING.get(), 100,
						(entity instanceof LivingEntity _livEnt19 && _livEnt19.m_21023_(MorePotionEffectsModMobEffects.IMMORTAL.get()))
								? _livEnt19.m_21124_(MorePotionEffectsModMobEffects.IMMORTAL.get()).m_19564_()
								: 0));
			// m_5634_ gets max(0, m_21233_ * ((n + 1) * 0.1 - 1) + 1). With m_21233_ at 20 that is
			// 0 at n = 0 (-17 clamped) and 1 at n = 9.
			if (entity instanceof LivingEntity _entity)
				_entity.m_5634_((float) Math.max(0,
						(entity instanceof LivingEntity _livEnt22 ? _livEnt22.m_21233_() : -1)
								* (((entity instanceof LivingEntity _livEnt24 && _livEnt24.m_21023_(MorePotionEffectsModMobEffects.IMMORTAL.get())
										? _livEnt24.m_21124_(MorePotionEffectsModMobEffects.IMMORTAL.get()).m_19564_()
										: 0) + 1) * 0.1 - 1) + 1));
			if (world instanceof Level _level) {
				// The server looks the sound up in the registry and plays it with a null player.
				// The client branch calls m_7785_ with SoundEvents.f_12513_ instead.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.PLAYERS, 2, 1);
				} else {
					_level.m_7785_(x, y, z, SoundEvents.f_12513_, SoundSource.PLAYERS, 2, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123767_, x, y, z, 8, 1, 1, 1, 0.15);
			if (entity instanceof Player _player)
				_player.m_6915_();
			// level and time are read before m_21195_ runs on IMMORTAL. They are the only inputs
			// for the reapplied instance.
			level = (entity instanceof LivingEntity _livEnt36 && _livEnt36.m_21023_(MorePotionEffectsModMobEffects.IMMORTAL.get()))
					? _livEnt36.m_21124_(MorePotionEffectsModMobEffects.IMMORTAL.get()).m_19564_()
					: 0;
			time = (entity instanceof LivingEntity _livEnt38 && _livEnt38.m_21023_(MorePotionEffectsModMobEffects.IMMORTAL.get()))
					? _livEnt38.m_21124_(MorePotionEffectsModMobEffects.IMMORTAL.get()).m_19557_()
					: 0;
			// The flag is true only while m_21195_ runs on IMMORTAL, and false again right after.
			entity.getPersistentData().m_128379_("locking_in_progress", true);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MorePotionEffectsModMobEffects.IMMORTAL.get());
			entity.getPersistentData().m_128379_("locking_in_progress", false);
			// At n = 0 nothing is reapplied; at n = 2 IMMORTAL returns at 1 with the stored time.
			if (level - 1 >= 0) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MorePotionEffectsModMobEffects.IMMORTAL.get(), (int) time, (int) (level - 1)));
			}
		}
	}
}
