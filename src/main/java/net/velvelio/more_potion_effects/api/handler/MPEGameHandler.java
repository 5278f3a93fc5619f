/*
 * Keeps two pieces of shared state from other classes current. At the end of each server tick,
 * every listed player's position is stored in KineticMobEffect.previousPos, and the value m_82546_
 * derives from the new and stored positions goes into KineticMobEffect.velocities, both keyed by
 * m_20148_(). On game shutdown, DeathMobEffect's entity collection is cleared.
 */
package net.velvelio.more_potion_effects.api.handler;

import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.GameShuttingDownEvent;
import net.minecraftforge.event.TickEvent;
import net.velvelio.more_potion_effects.potion.DeathMobEffect;
import net.velvelio.more_potion_effects.potion.KineticMobEffect;

public class MPEGameHandler {
    public static void onGameStoppingHandler(GameShuttingDownEvent event) {
        DeathMobEffect.getDeathEntity().clear();
    }
    public static void onServerTickHandler(TickEvent.ServerTickEvent event) {
        // ServerTickEvent fires in both START and END phases, so filtering to END gives one update
        // per tick, not two.
        if(event.phase == TickEvent.Phase.END){
            // 玩家速度计算，每刻更新一次速度
            event.getServer().m_6846_().m_11314_().forEach(player -> {
                Vec3 currentPos = player.m_20182_();
                // The first time a key is seen, no position is stored yet, so the current position
                // is used as the previous one and both arguments to m_82546_ are the same vector.
                Vec3 originalPos = KineticMobEffect.previousPos.getOrDefault(player.m_20148_(), currentPos);
                Vec3 velocity = currentPos.m_82546_(originalPos);
                KineticMobEffect.previousPos.put(player.m_20148_(), currentPos);
                KineticMobEffect.velocities.put(player.m_20148_(), velocity);
            });
        }
    }
}
