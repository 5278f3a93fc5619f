// Stand-in for the host's net.minecraft.world.item.PotionItem (Minecraft 1.20.1 / Forge 47 / JEI): only what the mod uses.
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

	/** "item.minecraft.potion.effect.<potion>", the key the host names a potion stack by. */
	@Override
	public String m_5671_(ItemStack stack) {
		return PotionUtils.m_43579_(stack).m_43492_(m_5524_() + ".effect.");
	}
}
