// Stand-in for the host's PotionItem: only what the mod uses.
package net.minecraft.world.item;

import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;

public class PotionItem extends Item {
	public PotionItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public ItemStack m_7968_() {
		return PotionUtils.m_43549_(super.m_7968_(), Potions.f_43599_);
	}

	@Override
	public String m_5671_(ItemStack stack) {
		return PotionUtils.m_43579_(stack).m_43492_(m_5524_() + ".effect.");
	}
}
