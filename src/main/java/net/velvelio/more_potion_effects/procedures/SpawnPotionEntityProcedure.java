/*
 * Gives entities that join a level a RANK effect. The rank is either fixed per type from the
 * config or rolled at random, limited by a world-wide budget. When loading completes,
 * parseConfigurations fills two maps from the config strings. On each join, execute skips types
 * listed in NO_RANK_ENTITY and applies a cached fixed rank when the type has one. Otherwise it
 * rolls a level, but only while the map variable rank_cooldown is off and rank_entity_exist leaves
 * room. A successful roll applies the effect, sets and syncs rank_cooldown, and queues work that
 * clears it after a delay of 2 × level.
 */
package net.velvelio.more_potion_effects.procedures;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.velvelio.more_potion_effects.MorePotionEffectsMod;
import net.velvelio.more_potion_effects.configuration.MPEconfigConfiguration;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;
import net.velvelio.more_potion_effects.network.MorePotionEffectsModVariables;

@Mod.EventBusSubscriber
public class SpawnPotionEntityProcedure {

	/**
	 * Maps entity type ids to a fixed rank. Only parseConfigurations fills it, so it stays empty
	 * until load completion.
	 */
	private static Map<String, Integer> rankEntityCache = new HashMap<>();
	/**
	 * Maps each rank to a percentage threshold that the random roll is compared against.
	 */
	private static Map<Integer, Double> rankSpawnPossibilityCache = new HashMap<>();
	/**
	 * Used only when RANK_SPAWN_POSSIBILITY returns null. An empty list leaves the map empty, so
	 * every roll then gives level 0.
	 */
	private static final Map<Integer, Double> defaultSpawnPossibilityCache = Map.of(1, 0.05, 2, 0.025, 3, 0.005, 4, 0.001, 5, 0.0001, 6, 0.00001);

	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getLevel(), event.getEntity());
	}

	@SubscribeEvent
	public static void onGameLoad(FMLLoadCompleteEvent event) {
		parseConfigurations();
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;

		final String entityType = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString();
		final boolean ban = MPEconfigConfiguration.NO_RANK_ENTITY.get().contains(entityType);
		if (ban)
			return;

		Integer fixedRank = rankEntityCache.get(entityType);
		if (fixedRank != null) {
			applyRankEffect(entity, fixedRank);
			return;
		}

		if (shouldApplyRandomRank(world)) {
			int level = determineRandomRankLevel();
			if (level > 0 && canApplyRank(world, entity, level)) {
				applyRankEffect(entity, level);
				scheduleCooldownReset(world, level);
			}
		}
	}

	private static void parseConfigurations() {
		rankEntityCache.clear();
		for (String entry : MPEconfigConfiguration.RANK_ENTITY.get()) {
			try {
				// An entry such as "3->minecraft:zombie, minecraft:husk" splits at the first arrow
				// into a rank and a comma list of trimmed type ids. A bad rank number logs the
				// entry and skips all of it. A type listed again later overwrites its earlier
				// rank.
				String[] parts = entry.split("->", 2);
				if (parts.length == 2) {
					int rank = Integer.parseInt(parts[0].trim());
					String[] entities = parts[1].split(",");
					for (String entity : entities) {
						rankEntityCache.put(entity.trim(), rank);
					}
				}
			} catch (Exception e) {
				MorePotionEffectsMod.LOGGER.error("Invalid RANK_ENTITY entry: {}", entry, e);
			}
		}

		rankSpawnPossibilityCache.clear();
		if (MPEconfigConfiguration.RANK_SPAWN_POSSIBILITY.get() != null) {
			for (String entry : MPEconfigConfiguration.RANK_SPAWN_POSSIBILITY.get()) {
				try {
					// An entry such as "2:0.025" splits at the first colon into a rank and a
					// percentage threshold. A rank listed twice keeps the later value.
					String[] parts = entry.split(":", 2);
					if (parts.length == 2) {
						int rank = Integer.parseInt(parts[0].trim());
						double possibility = Double.parseDouble(parts[1].trim());
						rankSpawnPossibilityCache.put(rank, possibility);
					}
				} catch (Exception e) {
					MorePotionEffectsMod.LOGGER.error("Invalid RANK_SPAWN_POSSIBILITY entry: {}", entry, e);
				}
			}
		} else {
			rankSpawnPossibilityCache.putAll(defaultSpawnPossibilityCache);
		}
	}

	private static void applyRankEffect(Entity entity, int rank) {
		if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_()) {
			// The rank is also the amplifier. Example: rank 2 lasts 96000 ticks and rank 6 lasts
			// 288000. Nothing is applied where m_5776_() is true.
			int duration = 48000 * rank;
			livingEntity.m_7292_(new MobEffectInstance(MorePotionEffectsModMobEffects.RANK.get(), duration, rank, false, false));
		}
	}

	private static boolean shouldApplyRandomRank(LevelAccessor world) {
		// Besides the cooldown, at least 3 units of MAX_RANK_EXIST must remain above
		// rank_entity_exist, which is the cost of a level-1 rank in canApplyRank.
		return (MPEconfigConfiguration.MAX_RANK_LEVEL.get() > 0 && !MorePotionEffectsModVariables.MapVariables.get(world).rank_cooldown && MorePotionEffectsModVariables.MapVariables.get(world).rank_entity_exist <= MPEconfigConfiguration.MAX_RANK_EXIST.get() - 3);
	}

	private static int determineRandomRankLevel() {
		int level = 0;
		// Dividing by 100 puts the roll on the same percentage scale as the thresholds.
		double randomValue = Mth.m_216271_(RandomSource.m_216327_(), 1, 10000) / 100.0;
		// Levels are tried from 6 down, so the highest level whose threshold the roll does not
		// exceed wins. Example with the defaults: a roll of 0.02 is above level 3's 0.005 but
		// within level 2's 0.025, giving 2. A roll of 1.0 matches nothing and gives 0.
		for (int i = 6; i >= 1; i--) {
			Double possibility = rankSpawnPossibilityCache.get(i);
			if (possibility != null && randomValue <= possibility) {
				level = i;
				break;
			}
		}
		// The result is capped at MAX_RANK_LEVEL, and 0 means no rank.
		return Math.min(level, MPEconfigConfiguration.MAX_RANK_LEVEL.get());
	}

	private static boolean canApplyRank(LevelAccessor world, Entity entity, int level) {
		// Level n costs 3^n of the budget: level 2 needs 9 free units and level 4 needs 81.
		// Players never receive a rank through this random path.
		return level >= 1 && !(entity instanceof Player) && MorePotionEffectsModVariables.MapVariables.get(world).rank_entity_exist + Math.pow(3, level) <= MPEconfigConfiguration.MAX_RANK_EXIST.get();
	}

	private static void scheduleCooldownReset(LevelAccessor world, int level) {
		// The flag is set and synced before the task is queued, so no further random rolls happen
		// until the task clears it.
		MorePotionEffectsModVariables.MapVariables.get(world).rank_cooldown = true;
		MorePotionEffectsModVariables.MapVariables.get(world).syncData(world);
		MorePotionEffectsMod.queueServerWork(2 * level, () -> {
			MorePotionEffectsModVariables.MapVariables.get(world).rank_cooldown = false;
			MorePotionEffectsModVariables.MapVariables.get(world).syncData(world);
		});
	}
}
