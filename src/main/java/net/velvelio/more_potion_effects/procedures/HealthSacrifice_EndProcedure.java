/*
 * Reads the HEALTH_SACRIFICE m_19564_ value and three times the stored health_sacrifice_time, then
 * removes both health_sacrifice tags. In work queued with a delay of 1, it gives the entity
 * FRAGILE and MobEffects.f_19613_ with that duration and value. A stored time of 100 gives 300
 * ticks.
 */
package net.velvelio.more_potion_effects.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.velvelio.more_potion_effects.MorePotionEffectsMod;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class HealthSacrifice_EndProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        double level = 0;
        double duration = 0;
        level = (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(MorePotionEffectsModMobEffects.HEALTH_SACRIFICE.get())) ? _livEnt0.m_21124_(MorePotionEffectsModMobEffects.HEALTH_SACRIFICE.get()).m_19564_() : 0;
        duration = entity.getPersistentData().m_128459_("health_sacrifice_time") * 3;
        entity.getPersistentData().m_128473_("health_sacrifice_time");
        entity.getPersistentData().m_128473_("health_sacrifice");
        // Both values are read before the tags are removed and are copied into final locals
        // because the lambda runs later.
        double finalDuration = duration;
        double finalLevel = level;
        MorePotionEffectsMod.queueServerWork(1, () -> {
            // The effects are applied only when m_9236_().m_5776_() is false.
            if (entity instanceof LivingEntity livingEntity&& !livingEntity.m_9236_().m_5776_()) {
                livingEntity.m_7292_(new MobEffectInstance(MorePotionEffectsModMobEffects.FRAGILE.get(), (int) finalDuration, (int) finalLevel));
                livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, (int) finalDuration, (int) finalLevel));
            }
        });
    }
}
