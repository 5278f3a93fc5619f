/*
 * Neutral MobEffect that forwards the affected entity to two procedures:
 * HealthSacrifice_AbilityProcedure from m_6742_, and HealthSacrifice_EndProcedure from m_6386_
 * once the inherited m_6386_ has run. m_6584_ returns true for every duration and amplifier.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.velvelio.more_potion_effects.procedures.HealthSacrifice_AbilityProcedure;
import net.velvelio.more_potion_effects.procedures.HealthSacrifice_EndProcedure;

public class HealthSacrificeMobEffect extends MobEffect {
    public HealthSacrificeMobEffect() {
        super(MobEffectCategory.NEUTRAL, -52480);
    }

    @Override
    public void m_6742_(LivingEntity livingEntity, int amplifier) {
        // Only the entity is passed; the amplifier argument is not forwarded to the procedure.
        HealthSacrifice_AbilityProcedure.execute(livingEntity);
    }

    @Override
    public void m_6386_(LivingEntity livingEntity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(livingEntity, attributeMap, amplifier);
        HealthSacrifice_EndProcedure.execute(livingEntity);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
