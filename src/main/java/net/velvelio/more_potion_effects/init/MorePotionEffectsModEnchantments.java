/*
 * Declares the mod's enchantments as deferred entries in the "more_potion_effects" namespace, so
 * the eleven ids become more_potion_effects:source_of_blessing and so on. Each supplier builds its
 * enchantment only when REGISTRY performs registration, not when this class loads. The
 * RegistryObject fields resolve to the instance after that. Eight entries pass
 * EquipmentSlot.MAINHAND and three (FLYING, UNYIELDING, VIBRANT) pass EquipmentSlot.CHEST, each
 * exactly one slot.
 */
package net.velvelio.more_potion_effects.init;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.velvelio.more_potion_effects.enchantment.EliminationEffectEnchantment;
import net.velvelio.more_potion_effects.enchantment.FlyingEnchantment;
import net.velvelio.more_potion_effects.enchantment.HighlyToxicBladeEnchantment;
import net.velvelio.more_potion_effects.enchantment.InflictionCorrosionEnchantment;
import net.velvelio.more_potion_effects.enchantment.InhibitTherapyEnchantment;
import net.velvelio.more_potion_effects.enchantment.PotionPunisherEnchantment;
import net.velvelio.more_potion_effects.enchantment.SourceOfBlessingEnchantment;
import net.velvelio.more_potion_effects.enchantment.SourceOfCursesEnchantment;
import net.velvelio.more_potion_effects.enchantment.SunderArmorEnchantment;
import net.velvelio.more_potion_effects.enchantment.UnyieldingEnchantment;
import net.velvelio.more_potion_effects.enchantment.VibrantEnchantment;

public class MorePotionEffectsModEnchantments {
	/**
	 * Entries are only registered if this DeferredRegister is attached to the mod event bus before
	 * registration runs.
	 */
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "more_potion_effects");
	/**
	 * Names must be unique within REGISTRY, because registering the same name twice is rejected.
	 */
	public static final RegistryObject<Enchantment> SOURCE_OF_BLESSING = REGISTRY.register("source_of_blessing", () -> new SourceOfBlessingEnchantment(EquipmentSlot.MAINHAND));
	public static final RegistryObject<Enchantment> SOURCE_OF_CURSES = REGISTRY.register("source_of_curses", () -> new SourceOfCursesEnchantment(EquipmentSlot.MAINHAND));
	public static final RegistryObject<Enchantment> SUNDER_ARMOR = REGISTRY.register("sunder_armor", () -> new SunderArmorEnchantment(EquipmentSlot.MAINHAND));
	public static final RegistryObject<Enchantment> HIGHLY_TOXIC_BLADE = REGISTRY.register("highly_toxic_blade", () -> new HighlyToxicBladeEnchantment(EquipmentSlot.MAINHAND));
	public static final RegistryObject<Enchantment> INFLICTION_CORROSION = REGISTRY.register("infliction_corrosion", () -> new InflictionCorrosionEnchantment(EquipmentSlot.MAINHAND));
	public static final RegistryObject<Enchantment> ELIMINATION_EFFECT = REGISTRY.register("elimination_effect", () -> new EliminationEffectEnchantment(EquipmentSlot.MAINHAND));
	/**
	 * The slot given here goes straight to the enchantment's constructor, as
	 * SunderArmorEnchantment shows for its own slots.
	 */
	public static final RegistryObject<Enchantment> FLYING = REGISTRY.register("flying", () -> new FlyingEnchantment(EquipmentSlot.CHEST));
	public static final RegistryObject<Enchantment> INHIBIT_THERAPY = REGISTRY.register("inhibit_therapy", () -> new InhibitTherapyEnchantment(EquipmentSlot.MAINHAND));
	public static final RegistryObject<Enchantment> POTION_PUNISHER = REGISTRY.register("potion_punisher", () -> new PotionPunisherEnchantment(EquipmentSlot.MAINHAND));
	public static final RegistryObject<Enchantment> UNYIELDING = REGISTRY.register("unyielding", () -> new UnyieldingEnchantment(EquipmentSlot.CHEST));
	public static final RegistryObject<Enchantment> VIBRANT = REGISTRY.register("vibrant", () -> new VibrantEnchantment(EquipmentSlot.CHEST));
}
