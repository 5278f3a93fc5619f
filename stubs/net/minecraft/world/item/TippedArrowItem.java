// Stand-in for the host's TippedArrowItem: only what the mod uses.
package net.minecraft.world.item;

import net.minecraft.world.item.alchemy.PotionUtils;

public class TippedArrowItem extends Item {
	public TippedArrowItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public String m_5671_(ItemStack stack) {
		return PotionUtils.m_43579_(stack).m_43492_(m_5524_() + ".effect.");
	}
}
