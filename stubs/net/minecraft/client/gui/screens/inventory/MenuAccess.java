// Stand-in for the host's net.minecraft.client.gui.screens.inventory.MenuAccess (Minecraft 1.20.1 / Forge 47 / JEI): only what the mod uses.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.inventory.AbstractContainerMenu;

public interface MenuAccess<T extends AbstractContainerMenu> {
	T m_6262_();
}
