package net.velvelio.more_potion_effects.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.velvelio.more_potion_effects.network.MorePotionEffectsModVariables;

/**
 * Keeps the world-wide rank_entity_exist count: rank n counts as 3^n, as SpawnPotionEntityProcedure
 * reckons it. Each entity's persistent "rank_counted" holds what was counted for it, so a raised
 * rank (remove then add with the new amplifier) and its end leave the count right.
 */
@Mod.EventBusSubscriber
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
		count(entity, 0);
	}

	/** A ranked entity killed or discarded takes its weight along; one unloaded with its chunk comes back with its effect. */
	@SubscribeEvent
	public static void onEntityLeaveLevel(EntityLeaveLevelEvent event) {
		if (event.getEntity() instanceof LivingEntity entity && entity.m_146911_() != null && entity.m_146911_().m_146965_())
			count(entity, 0);
	}

	private static void count(LivingEntity entity, double weight) {
		double counted = entity.getPersistentData().m_128459_("rank_counted");
		if (entity.m_9236_().m_5776_() || weight == counted)
			return;
		MorePotionEffectsModVariables.MapVariables data = MorePotionEffectsModVariables.MapVariables.get(entity.m_9236_());
		data.rank_entity_exist += weight - counted;
		entity.getPersistentData().m_128347_("rank_counted", weight);
		data.syncData(entity.m_9236_());
	}
}
