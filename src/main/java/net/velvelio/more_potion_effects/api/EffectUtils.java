/*
 * Picks a random mob effect from Forge's effect registry, filtered as beneficial, harmful or any.
 * The three random-marker effects of this mod are excluded every time, so a marker never picks
 * itself or another marker.
 */
package net.velvelio.more_potion_effects.api;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.ForgeRegistries;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;

public class EffectUtils {
	/**
	 * One random source shared by all three pickers.
	 */
	private static final RandomSource RANDOM = RandomSource.m_216327_();

	public static MobEffect getRandomGoodEffect() {
		return getRandomEffect(effect -> effect.m_19483_() == MobEffectCategory.BENEFICIAL);
	}

	public static MobEffect getRandomBadEffect() {
		return getRandomEffect(effect -> effect.m_19483_() == MobEffectCategory.HARMFUL);
	}

	public static MobEffect getRandomAllEffect() {
		return getRandomEffect(effect -> true);
	}

	/**
	 * A random registered effect that passes the filter, never one of the three random markers;
	 * null when there is none.
	 */
	private static MobEffect getRandomEffect(Predicate<MobEffect> filter) {
		Set<MobEffect> markers = Set.of(MorePotionEffectsModMobEffects.RANDOM_POSITIVE_EFFECT.get(), MorePotionEffectsModMobEffects.RANDOM_NEGATIVE_EFFECT.get(), MorePotionEffectsModMobEffects.RANDOM_EFFECT.get());
		// The registry is read on every call, so the choice follows whatever effects are
		// registered at that moment.
		List<MobEffect> effects = ForgeRegistries.MOB_EFFECTS.getValues().stream().filter(effect -> !markers.contains(effect) && filter.test(effect)).toList();
		// The filtered list's size bounds the random draw that is used as the index.
		return effects.isEmpty() ? null : effects.get(RANDOM.m_188503_(effects.size()));
	}
}
