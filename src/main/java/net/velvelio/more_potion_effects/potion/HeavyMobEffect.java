/*
 * Harmful MobEffect that runs Heavy_StartProcedure from m_6385_, Heavy_AbilityProcedure from
 * m_6742_ and Heavy_EndProcedure from m_6386_, the last only after the inherited m_6386_ returns.
 * m_6584_ returns true regardless of duration or amplifier.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.velvelio.more_potion_effects.procedures.Heavy_AbilityProcedure;
import net.velvelio.more_potion_effects.procedures.Heavy_EndProcedure;
import net.velvelio.more_potion_effects.procedures.Heavy_StartProcedure;

public class HeavyMobEffect extends MobEffect {
   public HeavyMobEffect() {
      super(MobEffectCategory.HARMFUL, -10092544);
   }

   @Override
   public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
      // Like the two calls below, this passes only the entity, so the amplifier never reaches any
      // of the three procedures from this class.
      Heavy_StartProcedure.execute(entity);
   }

   @Override
   public void m_6742_(LivingEntity livingEntity, int amplifier) {
      Heavy_AbilityProcedure.execute(livingEntity);
   }

   @Override
   public void m_6386_(LivingEntity livingEntity, AttributeMap attributeMap, int amplifier) {
      super.m_6386_(livingEntity, attributeMap, amplifier);
      Heavy_EndProcedure.execute(livingEntity);
   }

   @Override
   public boolean m_6584_(int duration, int amplifier) {
      return true;
   }
}
