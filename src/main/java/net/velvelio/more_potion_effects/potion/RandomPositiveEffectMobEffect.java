/*
 * Beneficial MobEffect whose m_6742_ calls RandomEffectAddProcedure with the entity; m_6584_
 * returns true for every duration and amplifier.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.velvelio.more_potion_effects.procedures.RandomEffectAddProcedure;

public class RandomPositiveEffectMobEffect extends MobEffect {
    public RandomPositiveEffectMobEffect() {
        super(MobEffectCategory.BENEFICIAL, -24930);
    }

    @Override
    public void m_6742_(LivingEntity livingEntity, int amplifier) {
        // RandomNegativeEffectMobEffect makes the identical call, and neither passes its category
        // or the amplifier to the procedure.
        RandomEffectAddProcedure.execute(livingEntity);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
