package net.velvelio.more_potion_effects.potion;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

/**
 * An entity under this effect is kept in the set; when the effect ends (it is gone from the
 * entity, not merely updated) the entity leaves the set and, if still alive, dies.
 */
public class DeathMobEffect extends MobEffect {
	private static final Set<LivingEntity> DEATH_ENTITY = new HashSet<>();

	public DeathMobEffect() {
		super(MobEffectCategory.HARMFUL, 0xFF1A1A1A);
	}

	public static Set<LivingEntity> getDeathEntity() {
		return DEATH_ENTITY;
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		DEATH_ENTITY.add(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		DEATH_ENTITY.remove(entity);
		if (entity.m_6084_() && !entity.m_21023_(this))
			entity.m_6074_();
	}
}
