// Stand-in for the host's net.minecraft.world.level.ItemLike (Minecraft 1.20.1 / Forge 47 / JEI): only what the mod uses.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
	Item m_5456_();
}
