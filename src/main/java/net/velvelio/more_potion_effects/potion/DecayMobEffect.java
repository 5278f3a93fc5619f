/*
 * A harmful effect that hands its work to two procedures. m_6742_ passes values read from the
 * entity, plus the entity itself, to Decay_AbilityProcedure, and m_6386_ runs Decay_EndProcedure;
 * m_6584_ returns true for any input.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.velvelio.more_potion_effects.procedures.Decay_AbilityProcedure;
import net.velvelio.more_potion_effects.procedures.Decay_EndProcedure;

public class DecayMobEffect extends MobEffect
{
	public DecayMobEffect()
	{
		super(MobEffectCategory.HARMFUL, (-13421773));
	}

	@Override
	public boolean m_6584_(int duration, int amplifier)
	{
		return true;
	}

	public void m_6742_(LivingEntity entity, int amplifier)
	{
		Decay_AbilityProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier)
	{
		// The base class's m_6386_ runs first, so Decay_EndProcedure acts on the entity only after
		// that handling is done.
		super.m_6386_(entity, attributeMap, amplifier);
		Decay_EndProcedure.execute(entity);
	}
}
