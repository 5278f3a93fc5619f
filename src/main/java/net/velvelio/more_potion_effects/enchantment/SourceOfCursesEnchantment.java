/*
 * A very rare weapon enchantment whose m_6586_ returns 5, whose m_6591_ returns true, and whose
 * m_5975_ excludes one of the mod's enchantments.
 */
package net.velvelio.more_potion_effects.enchantment;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModEnchantments;

public class SourceOfCursesEnchantment extends Enchantment {
	public SourceOfCursesEnchantment(EquipmentSlot... equpmentSlots) {
		super(Rarity.VERY_RARE, EnchantmentCategory.WEAPON, equpmentSlots);
	}

	@Override
	public int m_6586_() {
		return 5;
	}

	/**
	 * Fails for this same instance and for SOURCE_OF_BLESSING, resolved from its holder on every
	 * call; all other enchantments pass.
	 */
	@Override
	protected boolean m_5975_(Enchantment ench) {
		return (this != ench && !List.of(MorePotionEffectsModEnchantments.SOURCE_OF_BLESSING.get()).contains(ench));
	}

	@Override
	public boolean m_6591_() {
		return true;
	}
}
