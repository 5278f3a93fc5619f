/*
 * Declares a harmful MobEffect with no per-entity behaviour of its own; only m_6584_ is
 * overridden.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class BrokenMagicShieldMobEffect extends MobEffect {
    public BrokenMagicShieldMobEffect(){
        super(MobEffectCategory.HARMFUL,0xFFFFC3FC);
    }

    /**
     * Answers true for every duration and amplifier.
     */
    @Override
    public boolean m_6584_(int duration, int amplifier){
        return true;
    }
}
