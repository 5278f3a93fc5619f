/*
 * A very rare chest-armor enchantment whose m_6586_ returns 3, m_6591_ true and m_6594_ false;
 * without an m_5975_ override it keeps the inherited rule.
 */
package net.velvelio.more_potion_effects.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class FlyingEnchantment extends Enchantment {
	public FlyingEnchantment(EquipmentSlot... equpmentSlots) {
		super(Rarity.VERY_RARE, EnchantmentCategory.ARMOR_CHEST, equpmentSlots);
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	@Override
	public boolean m_6591_() {
		return true;
	}

	@Override
	public boolean m_6594_() {
		return false;
	}
}
