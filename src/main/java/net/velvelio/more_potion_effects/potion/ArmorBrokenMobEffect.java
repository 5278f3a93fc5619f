/*
 * Harmful effect that hands the affected entity to ArmorBroken_StartProcedure from m_6385_ and to
 * ArmorBroken_EndProcedure from m_6386_. The amplifier and attribute map are not passed on, so
 * every level behaves alike in both procedures.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.velvelio.more_potion_effects.procedures.ArmorBroken_EndProcedure;
import net.velvelio.more_potion_effects.procedures.ArmorBroken_StartProcedure;

public class ArmorBrokenMobEffect extends MobEffect {
    public ArmorBrokenMobEffect() {
        super(MobEffectCategory.HARMFUL, 0xFF999999);
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        ArmorBroken_StartProcedure.execute(entity);
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        // The superclass version runs first, then the end procedure; m_6385_ above calls only its
        // procedure and not its super version.
        super.m_6386_(entity, attributeMap, amplifier);
        ArmorBroken_EndProcedure.execute(entity);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
