/*
 * Lowers the m_41773_ value of worn and held items while the REPAIR effect is present. execute
 * turns the effect amplifier into a repair amount and calls repairItem for the head, chest, legs,
 * feet and main-hand slots in that order. For each item, repairItem advances a "repair_time"
 * counter in the item's tag once per call. When the counter reaches ceil(20 / amount), it lowers
 * the value by the amount through m_41721_ and resets the counter.
 */
package net.velvelio.more_potion_effects.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class Repair_AbilityProcedure {
    public static void execute(Entity entity) {
        // Amplifier 0 gives 1 and amplifier 2 gives 3. Without the effect the value is 1, but
        // repairItem then returns before using it.
        double repairAmount = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MorePotionEffectsModMobEffects.REPAIR.get())) ?
                _livEnt.m_21124_(MorePotionEffectsModMobEffects.REPAIR.get()).m_19564_() + 1 : 1;

        repairItem(entity, EquipmentSlot.HEAD, repairAmount);
        repairItem(entity, EquipmentSlot.CHEST, repairAmount);
        repairItem(entity, EquipmentSlot.LEGS, repairAmount);
        repairItem(entity, EquipmentSlot.FEET, repairAmount);
        repairItem(entity, EquipmentSlot.MAINHAND, repairAmount);
    }

    private static void repairItem(Entity entity, EquipmentSlot equipmentSlot, double repairAmount) {
        if (entity instanceof LivingEntity livingEntity) {
            ItemStack item = livingEntity.m_6844_(equipmentSlot);
            MobEffectInstance effectInstance = livingEntity.m_21124_(MorePotionEffectsModMobEffects.REPAIR.get());

            if (effectInstance == null) return;

            if (!item.m_41619_() && item.m_41773_() > 0) {
                CompoundTag itemNBT = item.m_41783_();
                // Stacks whose m_41783_ returns null are skipped, so the counter only runs on
                // items that already carry a tag.
                if (itemNBT == null) return;

                int repairTime = itemNBT.m_128451_("repair_time");
                // Example: an amount of 3 gives ceil(20/3) = 7, so the counter climbs from 0 to 7
                // over seven calls and the eighth call repairs 3.
                if (repairTime < Math.ceil((double) 20 / repairAmount)) {
                    repairTime++;
                    itemNBT.m_128405_("repair_time", repairTime);
                } else {
                    int currentDamage = item.m_41773_();
                    // The result is clamped at 0, so a step larger than what is left never sets a
                    // negative value.
                    if (currentDamage - repairAmount >= 0) {
                        item.m_41721_((int) (currentDamage - repairAmount));
                    } else {
                        item.m_41721_(0);
                    }
                    itemNBT.m_128405_("repair_time", 0);
                }
            } else if (item.m_41783_() != null && effectInstance.m_267633_(1) && item.m_41783_().m_128441_("repair_time")) {
                item.m_41783_().m_128473_("repair_time");
            }
        }
    }
}
