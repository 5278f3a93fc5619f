/*
 * Beneficial effect whose m_6742_ resets three fields on the affected entity each time it runs.
 * Its m_6584_ answers true for all inputs.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class CalmingMobEffect extends MobEffect {
    public CalmingMobEffect() {
        super(MobEffectCategory.BENEFICIAL,0xFF7EB0D2);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

    @Override
    public void m_6742_(LivingEntity target, int amplifier) {
        target.f_20916_ = 0;
        target.f_20917_ = 0;
        target.f_19864_ = false;
    }
}
