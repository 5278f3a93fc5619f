/*
 * A beneficial effect paired with start and end procedures. m_6385_ runs Firm_StartProcedure in
 * place of the base handling, while m_6386_ runs the base handling first and then
 * Firm_EndProcedure. Both procedures receive only the entity, so the amplifier has no bearing on
 * either.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.velvelio.more_potion_effects.procedures.Firm_EndProcedure;
import net.velvelio.more_potion_effects.procedures.Firm_StartProcedure;

public class FirmMobEffect extends MobEffect
{
	public FirmMobEffect()
	{
		super(MobEffectCategory.BENEFICIAL, (-6710887));
	}

	@Override
	public boolean m_6584_(int duration, int amplifier)
	{
		return true;
	}

	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier)
	{
		Firm_StartProcedure.execute(entity);
	}

	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier)
	{
		super.m_6386_(entity, attributeMap, amplifier);
		Firm_EndProcedure.execute(entity);
	}
}
