/*
 * An uncommon weapon enchantment whose m_6586_ returns 3 and whose m_5975_ excludes two of the
 * mod's enchantments.
 */
package net.velvelio.more_potion_effects.enchantment;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModEnchantments;

public class InflictionCorrosionEnchantment extends Enchantment {
	public InflictionCorrosionEnchantment(EquipmentSlot... equpmentSlots) {
		super(Rarity.UNCOMMON, EnchantmentCategory.WEAPON, equpmentSlots);
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	/**
	 * Fails for this same instance, SUNDER_ARMOR and HIGHLY_TOXIC_BLADE, with the list rebuilt
	 * from the holders on each call; everything else passes.
	 */
	@Override
	protected boolean m_5975_(Enchantment ench) {
		return (this != ench && !List.of(MorePotionEffectsModEnchantments.SUNDER_ARMOR.get(), MorePotionEffectsModEnchantments.HIGHLY_TOXIC_BLADE.get()).contains(ench));
	}
}
