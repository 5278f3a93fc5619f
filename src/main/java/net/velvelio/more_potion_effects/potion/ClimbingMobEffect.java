/*
 * Beneficial effect that, while the entity's f_19862_ flag is set, swaps the vertical part of its
 * m_20184_ vector for a level-based value and writes it back through m_20256_.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class ClimbingMobEffect extends MobEffect{
    public ClimbingMobEffect(){
        super(MobEffectCategory.BENEFICIAL,0xFF37332D);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier){
        if(entity.f_19862_){
            Vec3 initialVec = entity.m_20184_();
            // The x and z parts are kept. The vertical value is 0.1 per level, capped at 0.3:
            // amplifier 0 gives 0.1, 1 gives 0.2, and 2 or more gives 0.3.
            Vec3 climbVec = new Vec3(
                    initialVec.f_82479_,
                    Math.min(0.3,0.1*(amplifier+1)),
                    initialVec.f_82481_
            );
            entity.m_20256_(climbVec);
        }
            }

    @Override
    public boolean m_6584_(int duration, int amplifier){
        return true;
    }

}
