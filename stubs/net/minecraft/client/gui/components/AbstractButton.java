// Stand-in for the host's AbstractButton: only what the mod uses.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public abstract class AbstractButton extends AbstractWidget {
	private static final ResourceLocation WIDGETS = new ResourceLocation("textures/gui/widgets.png");

	public AbstractButton(int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	public abstract void m_5691_();

	@Override
	public void m_5716_(double mouseX, double mouseY) {
		this.m_5691_();
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		// Enter, space and keypad Enter press a focused button.
		if (this.f_93623_ && this.f_93624_ && this.m_93696_() && (keyCode == 257 || keyCode == 32 || keyCode == 335)) {
			this.m_5691_();
			return true;
		}
		return false;
	}

	@Override
	protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		graphics.m_280218_(WIDGETS, this.m_252754_(), this.m_252907_(), 0, 46, this.f_93618_, this.f_93619_);
		graphics.m_280653_(Minecraft.m_91087_().f_91062_, this.m_6035_(), this.m_252754_() + this.f_93618_ / 2, this.m_252907_() + (this.f_93619_ - 8) / 2, this.f_93623_ ? 0xFFFFFF : 0xA0A0A0);
	}

	// Stand-in only: a click on the button, which acts only while it is visible and active.
	public boolean standInPress() {
		if (!this.f_93623_ || !this.f_93624_)
			return false;
		this.m_5691_();
		return true;
	}
}
