/*
 * A rare chest-armor enchantment whose m_6586_ returns 5 and m_6591_ true, keeping the inherited
 * m_5975_ rule.
 */
package net.velvelio.more_potion_effects.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class VibrantEnchantment extends Enchantment {
	public VibrantEnchantment(EquipmentSlot... equpmentSlots) {
		super(Rarity.RARE, EnchantmentCategory.ARMOR_CHEST, equpmentSlots);
	}

	@Override
	public int m_6586_() {
		return 5;
	}

	@Override
	public boolean m_6591_() {
		return true;
	}
}
