/*
 * A rare weapon enchantment whose m_6586_ returns 3; m_5975_ is its only pairing restriction.
 */
package net.velvelio.more_potion_effects.enchantment;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModEnchantments;

public class HighlyToxicBladeEnchantment extends Enchantment {
	public HighlyToxicBladeEnchantment(EquipmentSlot... equpmentSlots) {
		super(Rarity.RARE, EnchantmentCategory.WEAPON, equpmentSlots);
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	/**
	 * Fails for this same instance and for SUNDER_ARMOR, looked up from its holder on every call;
	 * every other enchantment passes.
	 */
	@Override
	protected boolean m_5975_(Enchantment ench) {
		return (this != ench && !List.of(MorePotionEffectsModEnchantments.SUNDER_ARMOR.get()).contains(ench));
	}
}
