/*
 * A beneficial effect that, only when the EXTENSION_METHOD setting equals 1, lengthens the
 * entity's other active effects from m_6742_; any other setting makes m_6742_ do nothing.
 */
package net.velvelio.more_potion_effects.potion;

import java.util.ArrayList;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.velvelio.more_potion_effects.configuration.MPEconfigConfiguration;

public class ExtensionMobEffect extends MobEffect
{
	public ExtensionMobEffect()
	{
		super(MobEffectCategory.BENEFICIAL, (-2631));
	}

	@Override
	public boolean m_6584_(int duration, int amplifier)
	{
		return true;
	}

	public void m_6742_(LivingEntity entity, int amplifier)
	{
		if(MPEconfigConfiguration.EXTENSION_METHOD.get() == 1)
		{
			// Each tick, lengthen up to amplifier + 1 randomly picked other effects by one tick
			ArrayList<MobEffectInstance> effectList = new ArrayList<>(entity.m_21220_());
			// Dropping this effect's own instance from the copy keeps it from ever extending
			// itself.
			effectList.remove(entity.m_21124_(this));
			int i = amplifier + 1;
			// Each pick is removed from the copy, so no effect is picked twice; amplifier 2 with
			// only two other effects extends both, then stops on the empty list.
			while(!effectList.isEmpty() && i-- > 0)
			{
				MobEffectInstance effect = effectList.remove(entity.m_217043_().m_188503_(effectList.size()));
				effect.m_19558_(new MobEffectInstance(effect.m_19544_(), effect.m_19557_() + 1, effect.m_19564_()));
			}
		}
	}
}
