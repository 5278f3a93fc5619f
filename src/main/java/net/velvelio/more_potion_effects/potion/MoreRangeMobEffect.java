/*
 * Beneficial MobEffect calling MoreRange_StartProcedure from m_6385_ and MoreRange_EndProcedure
 * from m_6386_, the second after the inherited m_6386_. m_6584_ returns true for every duration
 * and amplifier.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.velvelio.more_potion_effects.procedures.MoreRange_EndProcedure;
import net.velvelio.more_potion_effects.procedures.MoreRange_StartProcedure;

public class MoreRangeMobEffect extends MobEffect {
    public MoreRangeMobEffect() {
        super(MobEffectCategory.BENEFICIAL, -65536);
    }

    @Override
    public void m_6385_(LivingEntity livingEntity, AttributeMap attributeMap, int amplifier) {
        // The inherited m_6385_ is not called and the amplifier is dropped; the start procedure
        // gets only the entity.
        MoreRange_StartProcedure.execute(livingEntity);
    }

    @Override
    public void m_6386_(LivingEntity livingEntity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(livingEntity, attributeMap, amplifier);
        MoreRange_EndProcedure.execute(livingEntity);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
