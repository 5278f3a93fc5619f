/*
 * Harmful MobEffect that, from m_6386_, runs the inherited m_6386_ and then
 * InjuryOutburst_EndProcedure with the entity's level and the entity; m_6584_ returns true for
 * every duration and amplifier.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.velvelio.more_potion_effects.procedures.InjuryOutburst_EndProcedure;

public class InjuryOutburstMobEffect extends MobEffect {
    public InjuryOutburstMobEffect() {
        super(MobEffectCategory.HARMFUL, -6750208);
    }

    @Override
    public void m_6386_(LivingEntity livingEntity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(livingEntity, attributeMap, amplifier);
        // Level and entity both come from the same livingEntity; the amplifier is not passed to
        // the procedure.
        InjuryOutburst_EndProcedure.execute(livingEntity.m_9236_(), livingEntity);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

}
