package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Beneficial effect defined here only by its category and colour.
 */
public class BleedingImmunityMobEffect extends MobEffect{
    public BleedingImmunityMobEffect() {
        super(MobEffectCategory.BENEFICIAL,0xFFFFCCCC);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier){
        return true;
    }
}
