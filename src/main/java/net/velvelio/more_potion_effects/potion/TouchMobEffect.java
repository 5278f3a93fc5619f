/*
 * Defines a beneficial effect that hands its start and end to procedures, ignoring the amplifier.
 * m_6385_ calls Touch_StartProcedure with the entity and does not run the base method. m_6386_
 * runs the base method first and then Touch_EndProcedure. m_6584_ answers true for any arguments.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.velvelio.more_potion_effects.procedures.Touch_EndProcedure;
import net.velvelio.more_potion_effects.procedures.Touch_StartProcedure;

public class TouchMobEffect extends MobEffect{
    public TouchMobEffect() {super(MobEffectCategory.BENEFICIAL, -13369345);}
    @Override
    public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        Touch_StartProcedure.execute(entity);
    }
    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(entity, attributeMap, amplifier);
        Touch_EndProcedure.execute(entity);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
