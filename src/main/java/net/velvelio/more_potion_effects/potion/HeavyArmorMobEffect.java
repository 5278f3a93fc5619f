/*
 * Neutral MobEffect tying HeavyArmor_StartProcedure to m_6385_ and HeavyArmor_EndProcedure to
 * m_6386_, where the end procedure follows the inherited m_6386_. m_6584_ returns true for every
 * duration and amplifier.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.velvelio.more_potion_effects.procedures.HeavyArmor_EndProcedure;
import net.velvelio.more_potion_effects.procedures.HeavyArmor_StartProcedure;

public class HeavyArmorMobEffect extends MobEffect {
   public HeavyArmorMobEffect() {
      super(MobEffectCategory.NEUTRAL, -10066330);
   }

   @Override
   public void m_6385_(LivingEntity livingEntity, AttributeMap attributeMap, int amplifier) {
      // The inherited m_6385_ is not invoked, and the amplifier is not passed on; the start
      // procedure gets the entity alone.
      HeavyArmor_StartProcedure.execute(livingEntity);
   }

   @Override
   public void m_6386_(LivingEntity livingEntity, AttributeMap attributeMap, int amplifier) {
      super.m_6386_(livingEntity, attributeMap, amplifier);
      HeavyArmor_EndProcedure.execute(livingEntity);
   }

   @Override
   public boolean m_6584_(int duration, int amplifier) {
      return true;
   }
}
