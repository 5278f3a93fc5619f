// Stand-in for the host's net.minecraft.world.entity.projectile.ItemSupplier (Minecraft 1.20.1 / Forge 47 / JEI): only what the mod uses.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.item.ItemStack;

/** An entity drawn as an item (ThrownItemRenderer asks it for the stack). */
public interface ItemSupplier {
	ItemStack m_7846_();
}
