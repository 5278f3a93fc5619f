/*
 * Harmful effect that hands the affected entity to Curse_StartProcedure from m_6385_ and to
 * Curse_AbilityProcedure from m_6742_. Neither call passes the amplifier on.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.velvelio.more_potion_effects.procedures.Curse_AbilityProcedure;
import net.velvelio.more_potion_effects.procedures.Curse_StartProcedure;

public class CurseMobEffect extends MobEffect{
    public CurseMobEffect(){
        super(MobEffectCategory.HARMFUL,0xFFFFFFFF);
    }
    /**
     * Unlike ArmorBrokenMobEffect, this class overrides m_6385_ but not m_6386_, so there is no
     * Curse procedure for the latter.
     */
    @Override
    public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier){
        Curse_StartProcedure.execute(entity);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier){
        Curse_AbilityProcedure.execute(entity);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier){
        return true;
    }
}
