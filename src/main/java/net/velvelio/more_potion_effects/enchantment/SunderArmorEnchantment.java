/*
 * An UNCOMMON, WEAPON-category enchantment that applies to whichever equipment slots the caller
 * passes, with m_6586_ fixed at 3.
 */
package net.velvelio.more_potion_effects.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class SunderArmorEnchantment extends Enchantment {
	public SunderArmorEnchantment(EquipmentSlot... equpmentSlots) {
		super(Rarity.UNCOMMON, EnchantmentCategory.WEAPON, equpmentSlots);
	}

	@Override
	public int m_6586_() {
		return 3;
	}
}
