/*
 * A harmful effect whose m_6584_ returns true for any duration and amplifier, and whose m_6742_
 * forwards the entity to Fear_AbilityProcedure, ignoring the amplifier.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.velvelio.more_potion_effects.procedures.Fear_AbilityProcedure;

public class FearMobEffect extends MobEffect
{
	public FearMobEffect()
	{
		super(MobEffectCategory.HARMFUL, (-13434880));
	}

	@Override
	public boolean m_6584_(int duration, int amplifier)
	{
		return true;
	}

	public void m_6742_(LivingEntity entity, int amplifier)
	{
		Fear_AbilityProcedure.execute(entity);
	}
}
