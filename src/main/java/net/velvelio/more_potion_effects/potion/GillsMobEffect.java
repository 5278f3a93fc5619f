/*
 * A neutral effect whose m_6584_ returns true for any duration and amplifier, and whose m_6742_
 * forwards the entity to Gills_AbilityProcedure, ignoring the amplifier.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.velvelio.more_potion_effects.procedures.Gills_AbilityProcedure;

public class GillsMobEffect extends MobEffect
{
	public GillsMobEffect()
	{
		super(MobEffectCategory.NEUTRAL, (-5905409));
	}

	@Override
	public boolean m_6584_(int duration, int amplifier)
	{
		return true;
	}

	public void m_6742_(LivingEntity entity, int amplifier)
	{
		Gills_AbilityProcedure.execute(entity);
	}
}
