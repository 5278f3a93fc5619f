/*
 * A rare weapon enchantment whose m_6586_ returns 5, whose m_6591_ returns true, and whose m_5975_
 * excludes two of the mod's enchantments.
 */
package net.velvelio.more_potion_effects.enchantment;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModEnchantments;

public class PotionPunisherEnchantment extends Enchantment {
	public PotionPunisherEnchantment(EquipmentSlot... equpmentSlots) {
		super(Rarity.RARE, EnchantmentCategory.WEAPON, equpmentSlots);
	}

	@Override
	public int m_6586_() {
		return 5;
	}

	/**
	 * Fails for this same instance, SOURCE_OF_BLESSING and SOURCE_OF_CURSES, with the list rebuilt
	 * from the holders on each call; anything else passes.
	 */
	@Override
	protected boolean m_5975_(Enchantment ench) {
		return (this != ench && !List.of(MorePotionEffectsModEnchantments.SOURCE_OF_BLESSING.get(), MorePotionEffectsModEnchantments.SOURCE_OF_CURSES.get()).contains(ench));
	}

	@Override
	public boolean m_6591_() {
		return true;
	}
}
