/*
 * Strikes back at the source entity of a death when the dying entity carries LIFE_DEBT.
 * onEntityDeath takes each LivingDeathEvent and passes the private execute the dying entity, its
 * position and the source's m_7639_ entity. The public overload runs the same logic with a null
 * event. With L as the LIFE_DEBT m_19564_ value plus one, execute damages the source entity and
 * gives it CURSE. It then spawns two particle bursts and plays an anvil-break sound at the death
 * position.
 */
package net.velvelio.more_potion_effects.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

@Mod.EventBusSubscriber
public class OnEntityDeathProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// Events with no entity are ignored.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Both entities are required, so a death where m_7639_ yields no entity does nothing.
		if (entity == null || sourceentity == null)
			return;
		if (entity instanceof LivingEntity _livEnt16 && _livEnt16.m_21023_(MorePotionEffectsModMobEffects.LIFE_DEBT.get())) {
			// The amount is the dead entity's m_21233_ × L × 0.5, plus the source's m_21223_ ×
			// min(0.1L, 0.95), plus L. The value −1 is used when the source is not living. For
			// example, L = 1 with both values at 20 gives 10 + 2 + 1 = 13, and the 0.95 cap
			// applies from L = 10.
			sourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268493_), entity), (float) ((entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21233_() : -1) * (((entity instanceof LivingEntity _entGetAmp
					&& _entGetAmp.m_21023_(MorePotionEffectsModMobEffects.LIFE_DEBT.get())) ? _entGetAmp.m_21124_(MorePotionEffectsModMobEffects.LIFE_DEBT.get()).m_19564_() : 0) + 1) * 0.5
					+ (sourceentity instanceof LivingEntity _livEnt12 ? _livEnt12.m_21223_() : -1) * Math.min(0.1 * (((entity instanceof LivingEntity _entGetAmp
							&& _entGetAmp.m_21023_(MorePotionEffectsModMobEffects.LIFE_DEBT.get())) ? _entGetAmp.m_21124_(MorePotionEffectsModMobEffects.LIFE_DEBT.get()).m_19564_() : 0) + 1), 0.95)
					+ ((entity instanceof LivingEntity _entGetAmp && _entGetAmp.m_21023_(MorePotionEffectsModMobEffects.LIFE_DEBT.get())) ? _entGetAmp.m_21124_(MorePotionEffectsModMobEffects.LIFE_DEBT.get()).m_19564_() : 0) + 1));
			// Only when m_5776_ on the source's level is false, CURSE is added for 100L ticks at
			// amplifier L − 1; e.g. L = 3 gives 300 ticks at amplifier 2.
			if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MorePotionEffectsModMobEffects.CURSE.get(), 100 * (((entity instanceof LivingEntity _entGetAmp
						&& _entGetAmp.m_21023_(MorePotionEffectsModMobEffects.LIFE_DEBT.get())) ? _entGetAmp.m_21124_(MorePotionEffectsModMobEffects.LIFE_DEBT.get()).m_19564_() : 0) + 1),
						entity instanceof LivingEntity _entGetAmp && _entGetAmp.m_21023_(MorePotionEffectsModMobEffects.LIFE_DEBT.get())
								? _entGetAmp.m_21124_(MorePotionEffectsModMobEffects.LIFE_DEBT.get()).m_19564_()
								: 0));
			// The fifth argument is 8L capped at 96, reached at L = 12. The second burst, one
			// block higher, uses 3L capped at 16, reached at L = 6.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123765_, x, y, z,
						Math.min(8 * (((entity instanceof LivingEntity _entGetAmp && _entGetAmp.m_21023_(MorePotionEffectsModMobEffects.LIFE_DEBT.get())) ? _entGetAmp.m_21124_(MorePotionEffectsModMobEffects.LIFE_DEBT.get()).m_19564_() : 0) + 1), 96),
						1.5, 1.5, 1.5, 0.2);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123746_, x, y + 1, z,
						Math.min(3 * (((entity instanceof LivingEntity _entGetAmp && _entGetAmp.m_21023_(MorePotionEffectsModMobEffects.LIFE_DEBT.get())) ? _entGetAmp.m_21124_(MorePotionEffectsModMobEffects.LIFE_DEBT.get()).m_19564_() : 0) + 1), 16), 0, 0, 0,
						0.05);
			// m_5594_ runs when m_5776_ is false and m_7785_ runs otherwise, both with the
			// block.anvil.break sound in SoundSource.VOICE and trailing arguments 1, 1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.break")), SoundSource.VOICE, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.break")), SoundSource.VOICE, 1, 1, false);
				}
			}
		}
	}
}
