/*
 * Trades food for health or health for food each call, depending on the player's m_38702_ value.
 * effect_level is the FEAST m_19564_ value plus one and scales every amount. At 6 or more, with
 * m_21223_ below m_21233_, a persistent foodTickTimer grows by effect_level and at 80 triggers
 * m_5634_ and m_36399_. At 6 or less, food and saturation are raised and the entity takes damage
 * equal to effect_level. At 18 or more with health missing, food and saturation are trimmed for a
 * small m_5634_.
 */
package net.velvelio.more_potion_effects.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class Feast_AbilityProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double effect_level = 0;
		effect_level = ((entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(MorePotionEffectsModMobEffects.FEAST.get()))
				? (entity instanceof LivingEntity _entGetEffect ? _entGetEffect
						.m_21124_(MorePotionEffectsModMobEffects.FEAST.get()).m_19564_() : 0)
				: 0) + 1;
		// A non-Player reads food as 0, which skips this block but enters the 6-or-less branch
		// below, where only the damage applies to it; food of exactly 6 enters both blocks.
		if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) >= 6 && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
				< (entity instanceof LivingEntity _livMaxEnt ? _livMaxEnt.m_21233_() : -1))) {
			entity.getPersistentData().m_128347_("foodTickTimer", entity.getPersistentData().m_128459_("foodTickTimer") + effect_level);
			// Example: m_19564_ 1 gives effect_level 2, so the timer reaches 80 after 40 calls and
			// m_5634_ receives 1 + 0.5 * 2 = 2.
			if (entity.getPersistentData().m_128459_("foodTickTimer") >= 80) {
				entity.getPersistentData().m_128347_("foodTickTimer", 0);
				if (entity instanceof LivingEntity _entity)
					_entity.m_5634_((float) (1 + 0.5 * effect_level));
				if (entity instanceof Player _plr)
					_plr.m_36399_(6);
			}
		}
		if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) <= 6) {
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_((int) ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 0.15 * effect_level));
			if (entity instanceof Player _player)
				_player.m_36324_().m_38717_((float) ((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0) + 0.2 * effect_level));
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268441_)), (float) effect_level);
		} else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) >= 18 && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
				< (entity instanceof LivingEntity _livMaxEnt ? _livMaxEnt.m_21233_() : -1))) {
			if (entity instanceof Player _player)
				_player.m_36324_()
						.m_38705_((int) ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) - (0.03 + 0.01 * effect_level)));
			if (entity instanceof Player _player)
				_player.m_36324_().m_38717_((float) ((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0) - (0.04 + 0.015 * effect_level)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_5634_((float) (0.06 + 0.02 * effect_level));
		}
	}
}
