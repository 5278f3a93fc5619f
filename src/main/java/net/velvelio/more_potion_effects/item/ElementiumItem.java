/*
 * An Item whose only behavior is its fixed properties: m_41487_(8), m_41486_ and EPIC rarity.
 */
package net.velvelio.more_potion_effects.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ElementiumItem extends Item {
	public ElementiumItem() {
		super(new Item.Properties().m_41487_(8).m_41486_().m_41497_(Rarity.EPIC));
	}

}
