/*
 * Defines a beneficial effect whose behaviour lives in two procedures. StaticLife_AbilityProcedure
 * runs from m_6742_ with the entity. StaticLife_EndProcedure runs from m_6386_ with the entity's
 * level and the entity, after the base removal handling. m_6584_ returns true for any duration and
 * amplifier.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.velvelio.more_potion_effects.procedures.StaticLife_AbilityProcedure;
import net.velvelio.more_potion_effects.procedures.StaticLife_EndProcedure;

public class StaticLifeMobEffect extends MobEffect {
    public StaticLifeMobEffect() {super(MobEffectCategory.BENEFICIAL, -13261);}

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        StaticLife_AbilityProcedure.execute(entity);
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(entity, attributeMap, amplifier);
        StaticLife_EndProcedure.execute(entity.m_9236_(), entity);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
