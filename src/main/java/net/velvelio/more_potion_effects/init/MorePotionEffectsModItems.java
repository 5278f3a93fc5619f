/*
 * Holds the mod's item register: an elementium item, eight bottle item variants, and a block item
 * for the block passed to block(). Each entry is a supplier, so no item is built until the item
 * registry event runs, and by then the block item's supplier can read the registered block.
 * Entries are added in field order, because static initializers run top to bottom once REGISTRY is
 * set.
 */
package net.velvelio.more_potion_effects.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.velvelio.more_potion_effects.item.ElementiumItem;
import net.velvelio.more_potion_effects.item.TreasureMedicineBottleDiamondItem;
import net.velvelio.more_potion_effects.item.TreasureMedicineBottleEndItem;
import net.velvelio.more_potion_effects.item.TreasureMedicineBottleGoldItem;
import net.velvelio.more_potion_effects.item.TreasureMedicineBottleItem;
import net.velvelio.more_potion_effects.item.TreasureMedicineBottleNetherItem;
import net.velvelio.more_potion_effects.item.TreasureMedicineBottleNetheriteItem;
import net.velvelio.more_potion_effects.item.TreasureMedicineBottleTreasureElementiumItem;
import net.velvelio.more_potion_effects.item.TreasureMedicineBottleironItem;

public class MorePotionEffectsModItems {
	/**
	 * REGISTRY must stay above the other fields, because their initializers call it during static
	 * initialization and would fail on a null reference.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "more_potion_effects");
	public static final RegistryObject<Item> ELEMENTIUM = REGISTRY.register("elementium", () -> new ElementiumItem());
	/**
	 * Names must be unique within this register, since a repeated name is rejected when
	 * registered.
	 */
	public static final RegistryObject<Item> TREASURE_MEDICINE_BOTTLE = REGISTRY.register("treasure_medicine_bottle", () -> new TreasureMedicineBottleItem());
	public static final RegistryObject<Item> TREASURE_MEDICINE_BOTTLE_IRON = REGISTRY.register("treasure_medicine_bottle_iron", () -> new TreasureMedicineBottleironItem());
	public static final RegistryObject<Item> TREASURE_MEDICINE_BOTTLE_GOLD = REGISTRY.register("treasure_medicine_bottle_gold", () -> new TreasureMedicineBottleGoldItem());
	public static final RegistryObject<Item> TREASURE_MEDICINE_BOTTLE_DIAMOND = REGISTRY.register("treasure_medicine_bottle_diamond", () -> new TreasureMedicineBottleDiamondItem());
	public static final RegistryObject<Item> TREASURE_MEDICINE_BOTTLE_NETHERITE = REGISTRY.register("treasure_medicine_bottle_netherite", () -> new TreasureMedicineBottleNetheriteItem());
	public static final RegistryObject<Item> TREASURE_MEDICINE_BOTTLE_NETHER = REGISTRY.register("treasure_medicine_bottle_nether", () -> new TreasureMedicineBottleNetherItem());
	public static final RegistryObject<Item> TREASURE_MEDICINE_BOTTLE_END = REGISTRY.register("treasure_medicine_bottle_end", () -> new TreasureMedicineBottleEndItem());
	public static final RegistryObject<Item> TREASURE_MEDICINE_BOTTLE_ELEMENTIUM = REGISTRY.register("treasure_medicine_bottle_elementium", () -> new TreasureMedicineBottleTreasureElementiumItem());

	// Blocks

	public static final RegistryObject<Item> COMPRESSED_AIR = block(MorePotionEffectsModBlocks.COMPRESSED_AIR);

	/**
	 * Reuses the string from m_135815_() on the block's id as the item name. block.get() stays
	 * inside the supplier because the block exists only after block registration, which Forge runs
	 * before items.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
