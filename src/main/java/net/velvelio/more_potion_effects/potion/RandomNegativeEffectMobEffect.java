/*
 * Harmful MobEffect whose m_6742_ calls RandomEffectAddProcedure with the entity; m_6584_ returns
 * true for every duration and amplifier.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.velvelio.more_potion_effects.procedures.RandomEffectAddProcedure;

public class RandomNegativeEffectMobEffect extends MobEffect {
    public RandomNegativeEffectMobEffect() {
        super(MobEffectCategory.HARMFUL, -6422528);
    }

    @Override
    public void m_6742_(LivingEntity livingEntity, int amplifier) {
        // This is the same call RandomPositiveEffectMobEffect makes, so the procedure is not told
        // which of the two effects invoked it.
        RandomEffectAddProcedure.execute(livingEntity);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
