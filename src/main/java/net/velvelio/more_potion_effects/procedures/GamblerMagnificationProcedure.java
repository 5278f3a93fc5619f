/*
 * Returns a random multiplier for an entity with GAMBLER, and 1 otherwise. A uniform draw from 0
 * to 1 is skewed by the entity's f_22286_ attribute value and then passed to Mth.m_14139_ with
 * bounds 1/(level+1) and level+1, where level is m_19564_ + 1.
 */
package net.velvelio.more_potion_effects.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class GamblerMagnificationProcedure {
    public static double execute(Entity entity) {
        if (entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(MorePotionEffectsModMobEffects.GAMBLER.get())) {
            int level = livingEntity.m_21124_(MorePotionEffectsModMobEffects.GAMBLER.get()).m_19564_() + 1;
            // When m_21051_ gives null, luck counts as 1.0, which takes the positive branch with
            // an adjustment of 1.1.
            double luck = (livingEntity.m_21051_(Attributes.f_22286_) != null) ?
                    livingEntity.m_21051_(Attributes.f_22286_).m_22135_() : 1.0;

            // Level 1 gives bounds 0.5 to 2, and level 3 gives 0.25 to 4.
            double minMultiplier = 1.0 / (level + 1);
            double maxMultiplier = (level + 1);

            // 计算基于运气的随机数，每次生成新的随机数
            RandomSource randomSource = RandomSource.m_216327_(); // 每次生成新的随机数
            double randomFactor = Mth.m_216263_(randomSource, 0, 1); // 0 到 1 范围内的随机数

            // 影响运气对随机数生成的影响
            double luckAdjustment = Math.abs(luck) * 0.1 + 1.0; // 运气影响

            // 根据运气影响随机数生成
            double biasedRandom;
            if (luck >= 0) {
                // 正值：偏向大数
                biasedRandom = Math.pow(randomFactor, 1.0 / luckAdjustment);
            } else {
                // 负值：偏向小数
                biasedRandom = Math.pow(randomFactor, luckAdjustment);
            }

            // 最后调整倍率
            return Mth.m_14139_(biasedRandom, minMultiplier, maxMultiplier);
        }
        return 1;
    }
}
