/*
 * Removes effects from a living entity that has IMMUNE. getImmuneMap turns the strings in
 * MPEconfigConfiguration.IMMUNE_EFFECTS into a map from effect to level limit for IMMUNE's
 * m_19564_ value n. execute removes each listed effect whose own m_19564_ value is at or below its
 * limit. Then, depending on how n compares with the map size, it removes harmful effects, effects
 * that are not m_19486_, or every effect except IMMUNE.
 */
package net.velvelio.more_potion_effects.procedures;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;
import net.velvelio.more_potion_effects.configuration.MPEconfigConfiguration;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class Immune_AbilityProcedure {
	public static void execute(Entity entity) {
		if (!(entity instanceof LivingEntity targetEntity))
			return;

		MobEffectInstance immuneEffect = targetEntity.m_21124_(MorePotionEffectsModMobEffects.IMMUNE.get());
		if (immuneEffect == null)
			return;

		Map<MobEffect, Integer> immuneMap = getImmuneMap(immuneEffect.m_19564_());

		// 遍历免疫列表，移除实体身上被免疫的低级效果
		immuneMap.forEach((e, amplifier) -> {
			// An entry without a level is stored as Integer.MAX_VALUE, so it passes the >= check at
			// any amplifier.
			MobEffectInstance currentEffect = targetEntity.m_21124_(e);
			// 如果存在要移除的低级效果
			if (currentEffect != null) {
				// 如果免疫等级大于或等于当前效果等级，则移除该效果
				if (amplifier >= currentEffect.m_19564_()) {
					targetEntity.m_21195_(e);
				}
			}
		});

		// Stream.toList copies the active effects, so the removals below do not walk the live
		// collection. The thresholds count distinct map entries: with 3 entries, n = 3 removes
		// HARMFUL effects, 4 removes non-m_19486_ effects and 5 removes all but IMMUNE. With an
		// empty map, n = 0 already removes HARMFUL effects.
		Collection<MobEffectInstance> activeEffects = targetEntity.m_21220_().stream().toList();
		// 根据免疫效果等级移除其他效果
		if (immuneEffect.m_19564_() >= immuneMap.size() + 2) {
			// 移除所有效果（免疫效果除外）
			activeEffects.stream().filter(effect -> effect.m_19544_() != MorePotionEffectsModMobEffects.IMMUNE.get())
					.forEach(effect -> targetEntity.m_21195_(effect.m_19544_()));
		} else if (immuneEffect.m_19564_() >= immuneMap.size() + 1) {
			//移除所有的非有益效果
			activeEffects.stream().filter(effect -> !effect.m_19544_().m_19486_())
					.forEach(effect -> targetEntity.m_21195_(effect.m_19544_()));
		} else if (immuneEffect.m_19564_() >= immuneMap.size()) {
			//移除所有的有害效果
			activeEffects.stream().filter(effect -> effect.m_19544_().m_19483_() == MobEffectCategory.HARMFUL)
					.forEach(effect -> targetEntity.m_21195_(effect.m_19544_()));
		}
	}

	//将配置字符串转为免疫效果列表
	public static Map<MobEffect, Integer> getImmuneMap(int amplifier) {
		Map<MobEffect, Integer> immuneList = new HashMap<>();
		// Every tier from 0 to n is merged, and HashMap.put lets a later tier overwrite an earlier
		// limit for the same effect.
		for (int i = 0; i <= amplifier; i++) {
			// Tiers past the end of the list reuse its last string: with two strings and n = 3, j
			// runs 0, 1, 1, 1. An empty list makes j equal -1, and get throws.
			int j = Math.min(i, MPEconfigConfiguration.IMMUNE_EFFECTS.get().size() - 1);
			Arrays.asList(MPEconfigConfiguration.IMMUNE_EFFECTS.get().get(j).split(",")).forEach(effectConfig -> {
				String[] parts = effectConfig.split("-");
				// Entries with more than one dash are skipped. A non-numeric level makes
				// Integer.parseInt throw.
				if (parts.length == 2) {
					// 获取效果名称和等级
					String effectName = parts[0].trim();
					int level = Integer.parseInt(parts[1].trim());
					// 获取效果对象
					MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(effectName));
					// Names for which getValue returns null are skipped.
					if (effect != null) {
						immuneList.put(effect, level);
					}
				} else if (parts.length == 1) {
					// 获取效果名称
					String effectName = parts[0];
					// 获取效果对象
					MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(effectName.trim()));
					if (effect != null) {
						immuneList.put(effect, Integer.MAX_VALUE); // 未指定等级时对所有等级生效
					}
				}
			});
		}
		return immuneList;
	}
}
