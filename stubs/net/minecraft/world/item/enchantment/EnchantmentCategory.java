// Stand-in for the host's net.minecraft.world.item.enchantment.EnchantmentCategory (Minecraft 1.20.1 / Forge 47 / JEI): only what the mod uses.
package net.minecraft.world.item.enchantment;

public enum EnchantmentCategory {
	ARMOR_CHEST, WEAPON
}
