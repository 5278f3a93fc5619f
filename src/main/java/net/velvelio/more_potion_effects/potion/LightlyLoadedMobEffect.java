/*
 * Neutral MobEffect pairing LightlyLoaded_StartProcedure in m_6385_ with
 * LightlyLoaded_EndProcedure in m_6386_, the latter run after the inherited m_6386_. m_6584_
 * returns true for every duration and amplifier.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.velvelio.more_potion_effects.procedures.LightlyLoaded_EndProcedure;
import net.velvelio.more_potion_effects.procedures.LightlyLoaded_StartProcedure;

public class LightlyLoadedMobEffect extends MobEffect {
    public LightlyLoadedMobEffect() {
        super(MobEffectCategory.NEUTRAL, -3342337);
    }

    @Override
    public void m_6385_(LivingEntity livingEntity, AttributeMap attributeMap, int amplifier) {
        // Only the procedure runs here, not the inherited m_6385_, and it receives the entity
        // without the amplifier.
        LightlyLoaded_StartProcedure.execute(livingEntity);
    }

    @Override
    public void m_6386_(LivingEntity livingEntity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(livingEntity, attributeMap, amplifier);
        LightlyLoaded_EndProcedure.execute(livingEntity);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
