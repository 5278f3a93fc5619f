/*
 * Reflects part of an incoming hit back to a living attacker when the hurt entity passes the
 * m_21023_ check for RECOIL. The handler runs on LivingHurtEvent at high priority. It scales the
 * hit by 0.2 per level and passes the result to the attacker's m_6469_. A persistent isRecoiling
 * flag is set on the hurt entity around that call, so a nested hurt event on the same entity
 * returns at once instead of bouncing damage back and forth.
 */
package net.velvelio.more_potion_effects.api;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

@Mod.EventBusSubscriber
public class RecoilEvent {
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onEntityHurt(LivingHurtEvent event) {
        LivingEntity target = event.getEntity();
        DamageSource source = event.getSource();
        float damage = event.getAmount();
        CompoundTag tag = target.getPersistentData();
        
        // 检查是否正在反伤中，避免连锁反应
        if (tag.m_128471_("isRecoiling")) {
            return;
        }
        
        if ((event.getSource().m_7639_() instanceof LivingEntity attacker)&& (target.m_21023_(MorePotionEffectsModMobEffects.RECOIL.get()))) {
        	// Level is m_19564_ plus one, so m_19564_ 1 gives recoilLevel 2, and a 10-damage hit
        	// reflects 10 * 0.2 * 2 = 4.
        	int recoilLevel = target.m_21124_(MorePotionEffectsModMobEffects.RECOIL.get()).m_19564_()+1;
            
            // 绕过无敌帧直接造成伤害
            int origInvulnerableTime = attacker.f_19802_;
            attacker.f_19802_ = 0; // 暂时移除无敌帧
            
            // 设置反伤标记，防止连锁反应
            tag.m_128379_("isRecoiling", true);
            
            // 造成反伤
            attacker.m_6469_(
                new DamageSource(source.m_269150_(), target),
                damage * 0.2F * (recoilLevel)
            );
            
            // 恢复无敌帧
            attacker.f_19802_ = origInvulnerableTime;
            // Clearing the flag after the reflected hit lets later hurt events on this entity
            // reflect again.
            tag.m_128379_("isRecoiling", false);
        }
    }
}
