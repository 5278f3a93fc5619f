package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * No hooks of its own: api/RecoilEvent acts on entities that carry it.
 */
public class RecoilMobEffect extends MobEffect {
	public RecoilMobEffect() {
		super(MobEffectCategory.BENEFICIAL, 0xFFCC9966);
	}
}
