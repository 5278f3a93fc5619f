/*
 * A paging list screen. It builds ROWS buttons for the current page of ids plus previous, next and
 * cancel buttons, and draws a panel, title and page counter behind them. A pick hands the id to
 * the subclass's onPick and then shows the returnTo screen again. Cancel and Escape only return.
 */
package net.velvelio.more_potion_effects.client.screen;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** A small screen that pages through a list of ids; clicking one picks it and returns. */
public abstract class PickerScreenBase extends Screen {
	static final int W = 240;
	static final int ROWS = 10;

	final List<String> ids;
	final Screen returnTo;
	/**
	 * Zero-based page. It is clamped whenever the buttons are laid out, since the list size
	 * decides the last page.
	 */
	int page = 0;

	protected PickerScreenBase(Component title, List<String> ids, Screen returnTo) {
		super(title);
		this.ids = ids;
		this.returnTo = returnTo;
	}

	/** Called with the chosen id before the picker returns to its parent screen. */
	protected abstract void onPick(String id);

	int pageCount() {
		// Ceiling division with at least one page: 25 ids give 3 pages, and no ids give 1.
		return Math.max(1, (ids.size() + ROWS - 1) / ROWS);
	}

	private int gx() { return (this.f_96543_ - W) / 2; }
	/**
	 * Centers the panel, ROWS * 18 + 48 = 228 pixels high, but keeps it at least 4 pixels below
	 * the top on short windows.
	 */
	private int gy() { return Math.max(4, (this.f_96544_ - (ROWS * 18 + 48)) / 2); }

	@Override
	protected void m_7856_() {
		super.m_7856_();
		int gx = gx(), gy = gy();
		page = Math.min(page, pageCount() - 1);
		for (int i = 0; i < ROWS; i++) {
			int index = page * ROWS + i;
			if (index >= ids.size())
				break;
			String id = ids.get(index);
			// Each button captures its own id, so a click picks that entry even after paging.
			this.m_142416_(Button.m_253074_(Component.m_237113_(id), e -> pick(id)).m_252987_(gx + 8, gy + 20 + i * 18, W - 16, 16).m_253136_());
		}
		// The navigation row sits just below the last id row.
		int by = gy + 24 + ROWS * 18;
		this.m_142416_(Button.m_253074_(Component.m_237113_("<"), e -> turn(-1)).m_252987_(gx + 8, by, 20, 16).m_253136_());
		this.m_142416_(Button.m_253074_(Component.m_237113_(">"), e -> turn(1)).m_252987_(gx + 32, by, 20, 16).m_253136_());
		this.m_142416_(Button.m_253074_(Component.m_237113_("取消"), e -> back()).m_252987_(gx + W - 68, by, 60, 16).m_253136_());
	}

	void turn(int delta) {
		// Wraps in both directions: with 3 pages, going back from page 0 lands on page 2.
		page = Math.floorMod(page + delta, pageCount());
		this.m_232761_();
	}

	void pick(String id) {
		// onPick runs before returning, so the parent screen already holds the choice when it is
		// shown again.
		onPick(id);
		back();
	}

	void back() {
		this.f_96541_.m_91152_(this.returnTo);
	}

	@Override
	public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
		this.m_280273_(g);
		int gx = gx(), gy = gy();
		ScreenLayout.drawPanel(g, gx, gy, W, ROWS * 18 + 48);
		super.m_88315_(g, mouseX, mouseY, partialTick);
		g.m_280056_(this.f_96547_, this.f_96539_.getString(), gx + 8, gy + 6, 0xFFFFFFFF, false);
		g.m_280056_(this.f_96547_, (page + 1) + "/" + pageCount(), gx + 58, gy + 28 + ROWS * 18, 0xFFB0B0B0, false);
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		// Escape goes back to the parent screen instead of closing everything.
		if (keyCode == 256) { back(); return true; }
		return super.m_7933_(keyCode, scanCode, modifiers);
	}

	@Override
	public boolean m_7043_() { return false; }

	public static final class ScreenLayout {
		private ScreenLayout() {}

		/** A one-pixel light border around a dark, slightly see-through panel. */
		public static void drawPanel(GuiGraphics g, int x, int y, int w, int h) {
			g.m_280509_(x, y, x + w, y + h, 0xFF8B8B8B);
			g.m_280509_(x + 1, y + 1, x + w - 1, y + h - 1, 0xE0101010);
		}
	}
}
