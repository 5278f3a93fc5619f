/*
 * Declares the mod's common config schema in two sections, effects and rank. One static
 * initializer defines each value and then builds SPEC from the shared builder. The mod constructor
 * registers SPEC under MPEconfig.toml, and each ConfigValue field is the handle through which the
 * rest of the mod reads its setting.
 */
package net.velvelio.more_potion_effects.configuration;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class MPEconfigConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;

	public static final ForgeConfigSpec.ConfigValue<Double> ARMOR_BROKEN;
	public static final ForgeConfigSpec.ConfigValue<Double> ARMOR_TOUGHNESS_BROKEN;
	public static final ForgeConfigSpec.ConfigValue<Integer> EXTENSION_METHOD;
	public static final ForgeConfigSpec.ConfigValue<List<? extends String>> IMMUNE_EFFECTS;
	public static final ForgeConfigSpec.ConfigValue<Integer> MAX_RANK_EXIST;
	public static final ForgeConfigSpec.ConfigValue<Integer> MAX_RANK_LEVEL;
	public static final ForgeConfigSpec.ConfigValue<List<? extends String>> NO_RANK_ENTITY;
	public static final ForgeConfigSpec.ConfigValue<List<? extends String>> RANK_ENTITY;
	public static final ForgeConfigSpec.ConfigValue<List<? extends String>> RANK_SPAWN_POSSIBILITY;
	public static final ForgeConfigSpec.ConfigValue<List<? extends String>> REUSE_EFFECT_SELECTED;
	public static final ForgeConfigSpec.ConfigValue<List<? extends String>> REUSE_EFFECT_EXCLUSION;
	public static final ForgeConfigSpec.ConfigValue<String> SHATTERED_HEART_REDUCED_HEALTH;
	public static final ForgeConfigSpec.ConfigValue<Double> WEAKENING_RECOVERY_AMOUNT;
	static {
		// Keys defined between push and pop belong to that section, for example
		// effects.armor_broken.
		BUILDER.push("effects");
		ARMOR_BROKEN = BUILDER.comment("Armor removed per level of Armor Broken").define("armor_broken", 2.0);
		ARMOR_TOUGHNESS_BROKEN = BUILDER.comment("Armor toughness removed per level of Armor Broken").define("armor_toughness_broken", 1.0);
		EXTENSION_METHOD = BUILDER.comment("1: Extension lengthens other effects by one tick each tick; any other value turns it off").define("extension_method", 1);
		// Each list validator admits only strings. The default holds two lines, one per Immune
		// level, the second with higher amplifier limits than the first.
		IMMUNE_EFFECTS = BUILDER.comment("One line per Immune level: effects as namespace:id-level (removed up to that amplifier) or namespace:id (removed at any amplifier), comma separated")
				.defineList("immune_effects", List.of("minecraft:poison-1,minecraft:wither-1,more_potion_effects:bleeding-1", "minecraft:poison-2,minecraft:wither-2,more_potion_effects:bleeding-2"), o -> o instanceof String);
		REUSE_EFFECT_SELECTED = BUILDER.comment("Effect ids that Reuse bottles; when not empty, only these").defineList("reuse_effect_selected", List.of(), o -> o instanceof String);
		REUSE_EFFECT_EXCLUSION = BUILDER.comment("Effect ids that Reuse never bottles, used when the selected list is empty").defineList("reuse_effect_exclusion", List.of(), o -> o instanceof String);
		// A formula held as text. With the default, maxHealth 20 and effectLevel 2 give 20 * 0.1 *
		// 2 = 4.
		SHATTERED_HEART_REDUCED_HEALTH = BUILDER.comment("Max health removed by Shattered Heart; variables maxHealth and effectLevel").define("shattered_heart_reduced_health", "maxHealth * 0.1 * effectLevel");
		WEAKENING_RECOVERY_AMOUNT = BUILDER.comment("Share of each heal removed per level of Weakening Recovery").define("weakening_recovery_amount", 0.25);
		BUILDER.pop();
		BUILDER.push("rank");
		// Under the weight rule in the comment, rank 3 weighs 27, so the default of 100 holds
		// three rank-3 entities (81) but not a fourth (108).
		MAX_RANK_EXIST = BUILDER.comment("Total weight of ranked entities at once; rank n weighs 3^n").define("max_rank_exist", 100);
		MAX_RANK_LEVEL = BUILDER.comment("Highest random rank; 0 turns random ranks off").define("max_rank_level", 6);
		NO_RANK_ENTITY = BUILDER.comment("Entity ids that never get a rank").defineList("no_rank_entity", List.of(), o -> o instanceof String);
		RANK_ENTITY = BUILDER.comment("Fixed ranks as rank->id,id").defineList("rank_entity", List.of(), o -> o instanceof String);
		// Per the comment these are percentages, so the default "1:0.05" is a 0.05 percent chance,
		// one in 2000.
		RANK_SPAWN_POSSIBILITY = BUILDER.comment("Chance in percent of each random rank as rank:percent")
				.defineList("rank_spawn_possibility", List.of("1:0.05", "2:0.025", "3:0.005", "4:0.001", "5:0.0001", "6:0.00001"), o -> o instanceof String);
		BUILDER.pop();
		// Built last, after both sections are closed. A value defined after this point would not
		// be part of SPEC.
		SPEC = BUILDER.build();
	}
}
