/*
 * Harmful MobEffect whose m_6742_ hands the entity's level and the entity to
 * InjuryAccumulation_AbilityProcedure; m_6584_ returns true for every duration and amplifier.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.velvelio.more_potion_effects.procedures.InjuryAccumulation_AbilityProcedure;

public class InjuryAccumulationMobEffect extends MobEffect {
    public InjuryAccumulationMobEffect() {
        super(MobEffectCategory.HARMFUL, -10092544);
    }

    @Override
    public void m_6742_(LivingEntity livingEntity, int amplifier) {
        // The level comes from m_9236_ on the same entity; the amplifier is not passed.
        InjuryAccumulation_AbilityProcedure.execute(livingEntity.m_9236_(), livingEntity);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
