// Stand-in for the host's EnchantmentCategory: only what the mod uses.
package net.minecraft.world.item.enchantment;

public enum EnchantmentCategory {
	ARMOR_CHEST, WEAPON
}
