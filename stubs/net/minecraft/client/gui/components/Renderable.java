// Stand-in for the host's net.minecraft.client.gui.components.Renderable (Minecraft 1.20.1 / Forge 47 / JEI): only what the mod uses.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;

public interface Renderable {
	void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);
}
