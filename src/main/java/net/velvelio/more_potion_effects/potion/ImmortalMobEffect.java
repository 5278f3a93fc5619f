/*
 * Beneficial MobEffect whose m_6385_ calls Immortal_StartProcedure and whose m_6386_ calls
 * Immortal_EndProcedure after the inherited m_6386_; both get only the entity. m_6584_ returns
 * true for every duration and amplifier.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.velvelio.more_potion_effects.procedures.Immortal_EndProcedure;
import net.velvelio.more_potion_effects.procedures.Immortal_StartProcedure;

public class ImmortalMobEffect extends MobEffect {
    public ImmortalMobEffect() {
        super(MobEffectCategory.BENEFICIAL, -256);
    }

    @Override
    public void m_6385_(LivingEntity livingEntity, AttributeMap attributeMap, int amplifier) {
        Immortal_StartProcedure.execute(livingEntity);
    }

    @Override
    public void m_6386_(LivingEntity livingEntity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(livingEntity, attributeMap, amplifier);
        // Placed after the super call, so the end procedure runs once the inherited m_6386_ has
        // finished with the attribute map.
        Immortal_EndProcedure.execute(livingEntity);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
