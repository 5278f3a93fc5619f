/*
 * A beneficial effect with a fixed colour whose m_6584_ returns true for any duration and
 * amplifier; nothing else is overridden.
 */
package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class FastAttackMobEffect extends MobEffect
{
	public FastAttackMobEffect()
	{
		super(MobEffectCategory.BENEFICIAL, (-1716530));
	}

	@Override
	public boolean m_6584_(int duration, int amplifier)
	{
		return true;
	}
}
