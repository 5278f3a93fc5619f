/*
 * A beneficial effect driven by three procedures: m_6385_ runs Flight_StartProcedure in place of
 * the base handling, m_6742_ calls FlightAbilityProcedure, and m_6386_ runs the base handling
 * before Flight_EndProcedure.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.velvelio.more_potion_effects.procedures.FlightAbilityProcedure;
import net.velvelio.more_potion_effects.procedures.Flight_EndProcedure;
import net.velvelio.more_potion_effects.procedures.Flight_StartProcedure;

public class FlightMobEffect extends MobEffect
{
	public FlightMobEffect()
	{
		super(MobEffectCategory.BENEFICIAL, (-52));
	}

	@Override
	public boolean m_6584_(int duration, int amplifier)
	{
		return true;
	}

	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier)
	{
		Flight_StartProcedure.execute(entity);
	}

	public void m_6742_(LivingEntity entity, int amplifier)
	{
		FlightAbilityProcedure.execute(entity);
	}

	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier)
	{
		super.m_6386_(entity, attributeMap, amplifier);
		// Flight_EndProcedure also receives the entity's m_9236_ result, unlike the start and
		// ability procedures, which get the entity alone.
		Flight_EndProcedure.execute(entity.m_9236_(), entity);
	}
}
