/*
 * Beneficial MobEffect whose single procedure call sits in m_6386_, which runs the inherited
 * m_6386_ and then OverdoseTreatment_EndProcedure with the entity; m_6584_ returns true for every
 * duration and amplifier.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.velvelio.more_potion_effects.procedures.OverdoseTreatment_EndProcedure;

public class OverdoseTreatmentMobEffect extends MobEffect {
    public OverdoseTreatmentMobEffect() {
        super(MobEffectCategory.BENEFICIAL, -39424);
    }

    @Override
    public void m_6386_(LivingEntity livingEntity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(livingEntity, attributeMap, amplifier);
        // No m_6385_ or m_6742_ override exists, so this is the class's only procedure call.
        OverdoseTreatment_EndProcedure.execute(livingEntity);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
