/*
 * A very rare weapon enchantment: m_6586_ returns 5, m_6591_ returns true, and m_5975_ rejects
 * itself plus five of the mod's enchantments.
 */
package net.velvelio.more_potion_effects.enchantment;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModEnchantments;

public class EliminationEffectEnchantment extends Enchantment {
	public EliminationEffectEnchantment(EquipmentSlot... equpmentSlots) {
		super(Rarity.VERY_RARE, EnchantmentCategory.WEAPON, equpmentSlots);
	}

	@Override
	public int m_6586_() {
		return 5;
	}

	/**
	 * Fails for this same instance and for SOURCE_OF_BLESSING, SOURCE_OF_CURSES, SUNDER_ARMOR,
	 * HIGHLY_TOXIC_BLADE or INFLICTION_CORROSION, resolved from their holders on each call; any
	 * other enchantment passes.
	 */
	@Override
	protected boolean m_5975_(Enchantment ench) {
		return (this != ench && !List.of(MorePotionEffectsModEnchantments.SOURCE_OF_BLESSING.get(), MorePotionEffectsModEnchantments.SOURCE_OF_CURSES.get(), MorePotionEffectsModEnchantments.SUNDER_ARMOR.get(), MorePotionEffectsModEnchantments.HIGHLY_TOXIC_BLADE.get(), MorePotionEffectsModEnchantments.INFLICTION_CORROSION.get()).contains(ench));
	}

	@Override
	public boolean m_6591_() {
		return true;
	}
}
