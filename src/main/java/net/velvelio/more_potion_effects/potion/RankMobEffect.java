package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.velvelio.more_potion_effects.network.MorePotionEffectsModVariables;

/**
 * Keeps the world-wide rank_entity_exist count: rank n counts as 3^n, as SpawnPotionEntityProcedure
 * reckons it.
 */
public class RankMobEffect extends MobEffect {
	public RankMobEffect() {
		super(MobEffectCategory.NEUTRAL, 0xFFFFD700);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		count(entity, Math.pow(3, amplifier));
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		count(entity, -Math.pow(3, amplifier));
	}

	private static void count(LivingEntity entity, double change) {
		if (entity.m_9236_().m_5776_())
			return;
		MorePotionEffectsModVariables.MapVariables data = MorePotionEffectsModVariables.MapVariables.get(entity.m_9236_());
		data.rank_entity_exist += change;
		data.syncData(entity.m_9236_());
	}
}
