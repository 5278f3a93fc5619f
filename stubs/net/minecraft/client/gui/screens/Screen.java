// Stand-in for the host's Screen: only what the mod uses.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public abstract class Screen implements Renderable, GuiEventListener {
	private static final ResourceLocation BACKGROUND = new ResourceLocation("textures/gui/options_background.png");

	protected final Component f_96539_;
	@Nullable
	protected Minecraft f_96541_;
	public int f_96543_;
	public int f_96544_;
	protected Font f_96547_;
	private final List<Renderable> renderables = new ArrayList<>();
	private final List<GuiEventListener> children = new ArrayList<>();
	@Nullable
	private GuiEventListener focused;
	private boolean initialized;

	protected Screen(Component title) {
		this.f_96539_ = title;
	}

	public final void m_6575_(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96547_ = minecraft.f_91062_;
		this.f_96543_ = width;
		this.f_96544_ = height;
		if (!this.initialized)
			this.m_7856_();
		else
			this.m_232761_();
		this.initialized = true;
	}

	protected void m_7856_() {
	}

	protected void m_232761_() {
		this.m_169413_();
		this.m_7522_(null);
		this.m_7856_();
	}

	protected <T extends GuiEventListener & Renderable> T m_142416_(T widget) {
		this.renderables.add(widget);
		return this.m_7787_(widget);
	}

	protected <T extends GuiEventListener> T m_7787_(T listener) {
		this.children.add(listener);
		return listener;
	}

	protected void m_169413_() {
		this.renderables.clear();
		this.children.clear();
	}

	@Override
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		// Draws from a copy of the list, so a widget may add or remove widgets while drawing;
		// Minecraft walks the live list.
		for (Renderable renderable : List.copyOf(this.renderables))
			renderable.m_88315_(graphics, mouseX, mouseY, partialTick);
	}

	public void m_280273_(GuiGraphics graphics) {
		if (this.f_96541_ != null && this.f_96541_.f_91073_ != null)
			graphics.m_280024_(0, 0, this.f_96543_, this.f_96544_, -1072689136, -804253680);
		else
			this.m_280039_(graphics);
	}

	public void m_280039_(GuiGraphics graphics) {
		graphics.m_280163_(BACKGROUND, 0, 0, 0, 0, this.f_96543_, this.f_96544_, 32, 32);
	}

	public void m_7522_(@Nullable GuiEventListener listener) {
		if (this.focused != null)
			this.focused.m_93692_(false);
		if (listener != null)
			listener.m_93692_(true);
		this.focused = listener;
	}

	protected void m_264313_(GuiEventListener listener) {
		this.m_7522_(listener);
	}

	@Override
	public void m_93692_(boolean focused) {
	}

	@Override
	public boolean m_93696_() {
		return false;
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		// Only Escape is handled before the focused widget; Minecraft's screen also moves focus on
		// Tab and the arrow keys, which this stub never does.
		if (keyCode == 256 && this.m_6913_()) {
			this.m_7379_();
			return true;
		}
		return this.focused != null && this.focused.m_7933_(keyCode, scanCode, modifiers);
	}

	@Override
	public boolean m_5534_(char codePoint, int modifiers) {
		return this.focused != null && this.focused.m_5534_(codePoint, modifiers);
	}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		for (GuiEventListener child : List.copyOf(this.children)) {
			if (child.m_6375_(mouseX, mouseY, button)) {
				// Focus moves to the clicked child, but no dragging state is set, unlike
				// Minecraft, which starts a drag on a left click.
				this.m_7522_(child);
				return true;
			}
		}
		return false;
	}

	public boolean m_6913_() {
		return true;
	}

	public void m_7379_() {
		this.f_96541_.m_91152_(null);
	}

	public void m_7861_() {
	}

	public boolean m_7043_() {
		return true;
	}

	// Stand-in only: the widgets of a type, in order.
	public <T> List<T> standInWidgets(Class<T> type) {
		return this.children.stream().filter(type::isInstance).map(type::cast).toList();
	}

	// Stand-in only: the first button whose message reads this text, or null.
	@Nullable
	public AbstractButton standInButton(String message) {
		for (AbstractButton button : this.standInWidgets(AbstractButton.class))
			if (message.equals(button.m_6035_().getString()))
				return button;
		return null;
	}

	// Stand-in only: draws the screen once into a fresh GuiGraphics and returns it.
	public GuiGraphics standInRender(int mouseX, int mouseY) {
		GuiGraphics graphics = new GuiGraphics();
		this.m_88315_(graphics, mouseX, mouseY, 0);
		return graphics;
	}
}
