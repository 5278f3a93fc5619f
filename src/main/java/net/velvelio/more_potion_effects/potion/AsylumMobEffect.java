/*
 * Beneficial effect whose m_6742_ passes the entity to Asylum_AbilityProcedure, and whose m_6584_
 * answers true for all inputs.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.velvelio.more_potion_effects.procedures.Asylum_AbilityProcedure;

public class AsylumMobEffect extends MobEffect {
    public AsylumMobEffect(){
        super(MobEffectCategory.BENEFICIAL,0xFFFFE565);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        Asylum_AbilityProcedure.execute(entity);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
