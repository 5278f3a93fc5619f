/*
 * Turns a living entity's active effects into a dropped potion named after the entity, and does
 * nothing while LOCK is present. The config decides which effects are taken. A non-empty selection
 * list keeps only the listed registry ids; otherwise a non-empty exclusion list drops the listed
 * ids. REUSE itself is always left out. The kept effects are written onto a new potion through
 * m_43552_ and removed from the entity. The potion is then dropped, and finally REUSE is removed.
 */
package net.velvelio.more_potion_effects.procedures;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.registries.ForgeRegistries;
import net.velvelio.more_potion_effects.configuration.MPEconfigConfiguration;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class Reuse_StartProcedure {
    public static void execute(Entity entity) {
        if (!(entity instanceof LivingEntity livingEntity)) {
            return;
        }

        // 检查是否存在锁效果，如果存在则不执行逻辑
        if (livingEntity.m_21023_(MorePotionEffectsModMobEffects.LOCK.get())) {
            return;
        }

        // 获取实体身上的所有效果
        Set<MobEffectInstance> effects = new HashSet<>(livingEntity.m_21220_());

        // 处理效果选择和排除的逻辑
        List<? extends String> select = MPEconfigConfiguration.REUSE_EFFECT_SELECTED.get();
        List<? extends String> exclusion = MPEconfigConfiguration.REUSE_EFFECT_EXCLUSION.get();

        // 只保留选择的效果
        if (select != null && !select.isEmpty()) {
            // Selection takes priority: when it has entries, the exclusion list is ignored
            // entirely. Effects with no registry id are removed here as well.
            effects.removeIf(potionEffect -> {
                MobEffect effect = potionEffect.m_19544_();
                ResourceLocation effectKey = ForgeRegistries.MOB_EFFECTS.getKey(effect);
                return effectKey == null || !select.contains(effectKey.toString());  // 移除不在选择列表中的效果
            });
        }
        // 排除不符合的效果
        else if (exclusion != null && !exclusion.isEmpty()) {
            // Unlike the selection branch, effects with no registry id survive here, since only
            // ids found in the list are removed.
            effects.removeIf(potionEffect -> {
                MobEffect effect = potionEffect.m_19544_();
                ResourceLocation effectKey = ForgeRegistries.MOB_EFFECTS.getKey(effect);
                return effectKey != null && exclusion.contains(effectKey.toString());  // 移除在排除列表中的效果
            });
        }

        // 移除"再利用"效果
        effects.removeIf(potionEffect -> potionEffect.m_19544_() == MorePotionEffectsModMobEffects.REUSE.get());

        // 如果没有要应用的效果，直接返回
        if (effects.isEmpty()) return;

        // 创建药水物品实例
        ItemStack potion = new ItemStack(Items.f_42589_);
        PotionUtils.m_43552_(potion, effects);   // 将效果添加到药水物品中

        // 获取实体显示名称并设置为药水名称
        String entityName = livingEntity.m_5446_().getString();
        // The §f prefix is the white text formatting code, and the Chinese suffix reads roughly as
        // "leftover potion", placed after the entity's display name.
        potion.m_41714_(Component.m_237113_("§f" + entityName + "用剩的药水"));

        // 移除效果并掉落药水物品
        for (MobEffectInstance mobEffectInstance : effects) {
            livingEntity.m_21195_(mobEffectInstance.m_19544_());  // 移除实体身上的效果
        }
        livingEntity.m_19983_(potion);  // 在实体位置掉落药水物品
        // REUSE was filtered out of the set, so it is cleared separately here. When no effect
        // passed the filters, the method returned earlier and REUSE stays on the entity.
        livingEntity.m_21195_(MorePotionEffectsModMobEffects.REUSE.get());  // 移除"再利用"效果
    }
}
