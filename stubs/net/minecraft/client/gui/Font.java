// Stand-in for the host's Font: only what the mod uses.
package net.minecraft.client.gui;

// No glyphs are loaded: every character is 6 pixels wide (a space 4), and a formatting code (section sign and the
// character after it) takes no width.
public class Font {
	public final int f_92710_ = 9;

	public int m_92895_(String text) {
		if (text == null)
			return 0;
		int width = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\u00a7') {
				i++;
				continue;
			}
			width += charWidth(c);
		}
		return width;
	}

	// plainSubstrByWidth: the longest start of the text that fits the width.
	public String m_92834_(String text, int maxWidth) {
		int width = 0;
		for (int i = 0; i < text.length(); i++) {
			width += charWidth(text.charAt(i));
			if (width > maxWidth)
				return text.substring(0, i);
		}
		return text;
	}

	private static int charWidth(char c) {
		return c == ' ' ? 4 : 6;
	}
}
