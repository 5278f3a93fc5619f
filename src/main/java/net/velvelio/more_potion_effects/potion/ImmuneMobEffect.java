/*
 * Beneficial MobEffect that calls Immune_AbilityProcedure from m_6385_ only, and whose m_6584_
 * returns true for every duration and amplifier.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.velvelio.more_potion_effects.procedures.Immune_AbilityProcedure;

import org.jetbrains.annotations.NotNull;

public class ImmuneMobEffect extends MobEffect{
    public ImmuneMobEffect(){
        super(MobEffectCategory.BENEFICIAL,-103 );
    }

    @Override
    public void m_6385_(@NotNull LivingEntity livingEntity, @NotNull AttributeMap attributeMap, int amplifier) {
        // No m_6386_ override exists, so this class runs no procedure when that method is called;
        // the amplifier is ignored.
        Immune_AbilityProcedure.execute(livingEntity);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
