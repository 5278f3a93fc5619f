/*
 * Defines a harmful effect whose work is done by Suffocation_AbilityProcedure, called from m_6742_
 * with the entity's level and the entity. The amplifier is not passed on, and m_6584_ answers true
 * for any arguments.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.velvelio.more_potion_effects.procedures.Suffocation_AbilityProcedure;

public class SuffocationMobEffect extends MobEffect{
    public SuffocationMobEffect() {super(MobEffectCategory.HARMFUL, -16737895);}
    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        Suffocation_AbilityProcedure.execute(entity.m_9236_(), entity);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
