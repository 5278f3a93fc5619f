/*
 * Converts three marker effects into random ones. For each of RANDOM_POSITIVE_EFFECT,
 * RANDOM_NEGATIVE_EFFECT and RANDOM_EFFECT found on a living entity, handleEffect removes the
 * marker. It then adds value + 1 effects drawn from the matching EffectUtils supplier, where value
 * is the marker's m_19564_.
 */
package net.velvelio.more_potion_effects.procedures;

import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.velvelio.more_potion_effects.MorePotionEffectsMod;
import net.velvelio.more_potion_effects.api.EffectUtils;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class RandomEffectAddProcedure {

	/**
	 * 执行随机药水效果添加，一次含有三个
     */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		handleEffect(entity, MorePotionEffectsModMobEffects.RANDOM_POSITIVE_EFFECT.get(), EffectUtils::getRandomGoodEffect);
		handleEffect(entity, MorePotionEffectsModMobEffects.RANDOM_NEGATIVE_EFFECT.get(), EffectUtils::getRandomBadEffect);
		handleEffect(entity, MorePotionEffectsModMobEffects.RANDOM_EFFECT.get(), EffectUtils::getRandomAllEffect);
	}

	/**
	 * 处理效果的方法
	 * @param entity 效果实体
	 * @param targetEffect 一开始添加的效果
	 * @param effectSupplier 随机药水效果的方法供应器
     */
	private static void handleEffect(Entity entity, MobEffect targetEffect, Supplier<MobEffect> effectSupplier) {
		if (entity instanceof LivingEntity livingEntity) {
			MobEffectInstance currentEffect = livingEntity.m_21124_(targetEffect);
			if (currentEffect == null) return;

			int duration = currentEffect.m_19557_();
			// Added effects get one level less than the marker, floored at 0; e.g. an m_19564_ of
			// 2 gives amplifier 1, while 0 and 1 both give 0.
			int amplifierLevel = Math.max(currentEffect.m_19564_() - 1, 0);

			// The marker is removed regardless of m_5776_, before the loop. currentEffect still
			// holds the values that the loop bound reads.
			livingEntity.m_21195_(targetEffect);

			for (int i = 0; i <= currentEffect.m_19564_(); i++) {
				// 仅在服务器的次数体现
				if (!livingEntity.m_9236_().m_5776_()) {
					MobEffect randomEffect = effectSupplier.get();
					if (randomEffect == null) {
						MorePotionEffectsMod.LOGGER.error("Failed to get random effect.");
					} else {
						// This uses integer division, so e.g. 600 becomes 30 and anything under 20
						// becomes 0.
						int actuallyDuration = randomEffect.m_8093_() ? duration / 20 : duration;
						livingEntity.m_7292_(
								new MobEffectInstance(
										randomEffect,
										actuallyDuration, // 为瞬时效果的时候, duration / 20
										amplifierLevel,
										true, // 环境效果
										true // 粒子与图标都显示
								)
						);
					}
				}
			}
		}
	}
}
