/*
 * Beneficial effect that hands the affected entity to BleedingImmunity_AbilityProcedure from
 * m_6742_. Its m_6584_ answers true for any duration and amplifier.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.velvelio.more_potion_effects.procedures.BleedingImmunity_AbilityProcedure;

/**
 * Beneficial effect that trades against BLEEDING each tick through its ability procedure.
 */
public class BleedingImmunityMobEffect extends MobEffect{
    public BleedingImmunityMobEffect() {
        super(MobEffectCategory.BENEFICIAL,0xFFFFCCCC);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier){
        BleedingImmunity_AbilityProcedure.execute(entity);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier){
        return true;
    }
}
