// Stand-in for the host's EditBox: only what the mod uses.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private final Font font;
	private String value = "";
	private int maxLength = 32;
	private int cursorPos;
	private Consumer<String> responder;
	private Predicate<String> filter = text -> true;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
		this.font = font;
	}

	public void m_94151_(Consumer<String> responder) {
		this.responder = responder;
	}

	public void m_94153_(Predicate<String> filter) {
		this.filter = filter;
	}

	public void m_94144_(String text) {
		if (this.filter.test(text)) {
			this.value = text.length() > this.maxLength ? text.substring(0, this.maxLength) : text;
			this.cursorPos = this.value.length();
			this.onValueChange(this.value);
		}
	}

	public String m_94155_() {
		return this.value;
	}

	public void m_94199_(int length) {
		this.maxLength = length;
		if (this.value.length() > length) {
			this.value = this.value.substring(0, length);
			this.cursorPos = Math.min(this.cursorPos, length);
			this.onValueChange(this.value);
		}
	}

	public void m_94164_(String text) {
		StringBuilder allowed = new StringBuilder();
		for (char c : text.toCharArray())
			if (isAllowedChar(c))
				allowed.append(c);
		int room = this.maxLength - this.value.length();
		String insert = allowed.length() > room ? allowed.substring(0, Math.max(0, room)) : allowed.toString();
		// No selection is kept, so text always goes in at the cursor, where the game replaces the
		// selected span.
		String next = this.value.substring(0, this.cursorPos) + insert + this.value.substring(this.cursorPos);
		if (this.filter.test(next)) {
			this.value = next;
			this.cursorPos += insert.length();
			this.onValueChange(this.value);
		}
	}

	private void deleteChars(int count) {
		int from = Math.max(0, Math.min(this.cursorPos, this.cursorPos + count));
		int to = Math.min(this.value.length(), Math.max(this.cursorPos, this.cursorPos + count));
		if (from == to)
			return;
		String next = this.value.substring(0, from) + this.value.substring(to);
		if (this.filter.test(next)) {
			this.value = next;
			this.cursorPos = from;
			this.onValueChange(this.value);
		}
	}

	private void onValueChange(String text) {
		if (this.responder != null)
			this.responder.accept(text);
	}

	private boolean canConsumeInput() {
		// Unlike the game, there is no editable flag to check.
		return this.f_93624_ && this.m_93696_();
	}

	private static boolean isAllowedChar(char c) {
		return c != '\u00a7' && c >= ' ' && c != 127;
	}

	@Override
	public boolean m_5534_(char codePoint, int modifiers) {
		if (!this.canConsumeInput() || !isAllowedChar(codePoint))
			return false;
		this.m_94164_(Character.toString(codePoint));
		return true;
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		if (!this.canConsumeInput())
			return false;
		// Only these keys are handled: no copy, cut, paste or select-all shortcuts, no Shift
		// selection and no Ctrl word moves, which the game supports.
		switch (keyCode) {
			case 259 -> this.deleteChars(-1);
			case 261 -> this.deleteChars(1);
			case 262 -> this.cursorPos = Math.min(this.value.length(), this.cursorPos + 1);
			case 263 -> this.cursorPos = Math.max(0, this.cursorPos - 1);
			case 268 -> this.cursorPos = 0;
			case 269 -> this.cursorPos = this.value.length();
			default -> {
				return false;
			}
		}
		return true;
	}

	@Override
	protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		graphics.m_280509_(this.m_252754_() - 1, this.m_252907_() - 1, this.m_252754_() + this.f_93618_ + 1, this.m_252907_() + this.f_93619_ + 1, this.m_93696_() ? -1 : -6250336);
		graphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, -16777216);
		graphics.m_280488_(this.font, this.font.m_92834_(this.value, this.f_93618_ - 8), this.m_252754_() + 4, this.m_252907_() + (this.f_93619_ - 8) / 2, 14737632);
	}
}
