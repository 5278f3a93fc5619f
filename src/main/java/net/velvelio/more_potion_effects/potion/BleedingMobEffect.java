/*
 * Harmful effect that hands the affected entity and its level to Bleeding_AbilityProcedure from
 * m_6742_. Its m_6584_ answers true for all inputs.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.velvelio.more_potion_effects.procedures.Bleeding_AbilityProcedure;

public class BleedingMobEffect extends MobEffect {
    public BleedingMobEffect(){
        super(MobEffectCategory.HARMFUL,0xFF990000);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier){
        Bleeding_AbilityProcedure.execute(entity.m_9236_(),entity);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier){
        return true;
    }
}
