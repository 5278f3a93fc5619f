/*
 * A rare weapon enchantment whose m_6586_ returns 5 and whose m_5975_ excludes one of the mod's
 * enchantments.
 */
package net.velvelio.more_potion_effects.enchantment;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModEnchantments;

public class InhibitTherapyEnchantment extends Enchantment {
	public InhibitTherapyEnchantment(EquipmentSlot... equpmentSlots) {
		super(Rarity.RARE, EnchantmentCategory.WEAPON, equpmentSlots);
	}

	@Override
	public int m_6586_() {
		return 5;
	}

	/**
	 * Fails for this same instance and for ELIMINATION_EFFECT, resolved from its holder on every
	 * call; all other enchantments pass.
	 */
	@Override
	protected boolean m_5975_(Enchantment ench) {
		return (this != ench && !List.of(MorePotionEffectsModEnchantments.ELIMINATION_EFFECT.get()).contains(ench));
	}
}
