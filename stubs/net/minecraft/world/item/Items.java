// Stand-in for the host's Items: only what the mod uses.
package net.minecraft.world.item;

import net.minecraft.core.MappedRegistry;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers only these fifteen of the game's items.
 */
public class Items {
	public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
	/**
	 * The sword and chestplate are plain Items with durability only, unlike the game's SwordItem
	 * and ArmorItem.
	 */
	public static final Item f_42383_ = register("iron_sword", new Item(new Item.Properties().m_41499_(250)));
	public static final Item f_42403_ = register("gunpowder", new Item(new Item.Properties()));
	public static final Item f_42412_ = register("arrow", new Item(new Item.Properties()));
	public static final Item f_42451_ = register("redstone", new Item(new Item.Properties()));
	public static final Item f_42473_ = register("diamond_chestplate", new Item(new Item.Properties().m_41499_(528)));
	public static final Item f_42501_ = register("sugar", new Item(new Item.Properties()));
	public static final Item f_42525_ = register("glowstone_dust", new Item(new Item.Properties()));
	public static final Item f_42588_ = register("nether_wart", new Item(new Item.Properties()));
	public static final Item f_42589_ = register("potion", new PotionItem(new Item.Properties().m_41487_(1)));
	public static final Item f_42590_ = register("glass_bottle", new Item(new Item.Properties()));
	public static final Item f_42735_ = register("dragon_breath", new Item(new Item.Properties().m_41495_(f_42590_).m_41497_(Rarity.UNCOMMON)));
	public static final Item f_42736_ = register("splash_potion", new SplashPotionItem(new Item.Properties().m_41487_(1)));
	public static final Item f_42738_ = register("tipped_arrow", new TippedArrowItem(new Item.Properties()));
	public static final Item f_42739_ = register("lingering_potion", new LingeringPotionItem(new Item.Properties().m_41487_(1)));

	private static Item register(String path, Item item) {
		return MappedRegistry.standInRegister(ForgeRegistries.ITEMS, path, item);
	}
}
