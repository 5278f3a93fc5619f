// Stand-in for the host's GuiGraphics: only what the mod uses.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public record DrawnString(String text, int x, int y, int color, boolean shadow) {
	}

	public record Blit(ResourceLocation texture, int x, int y, int width, int height) {
	}

	private final List<DrawnString> strings = new ArrayList<>();
	private final List<Blit> blits = new ArrayList<>();

	public List<DrawnString> standInStrings() {
		return Collections.unmodifiableList(strings);
	}

	public List<String> standInTexts() {
		return strings.stream().map(DrawnString::text).toList();
	}

	public List<Blit> standInBlits() {
		return Collections.unmodifiableList(blits);
	}

	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		if (text == null)
			return 0;
		strings.add(new DrawnString(text, x, y, color, shadow));
		return x + font.m_92895_(text) + (shadow ? 1 : 0);
	}

	public int m_280488_(Font font, String text, int x, int y, int color) {
		return m_280056_(font, text, x, y, color, true);
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		return m_280056_(font, text.getString(), x, y, color, shadow);
	}

	public void m_280137_(Font font, String text, int centerX, int y, int color) {
		m_280488_(font, text, centerX - font.m_92895_(text) / 2, y, color);
	}

	public void m_280653_(Font font, Component text, int centerX, int y, int color) {
		m_280137_(font, text.getString(), centerX, y, color);
	}

	/**
	 * Draws and records nothing, where the game fills the rectangle; the same holds for the
	 * gradient form below.
	 */
	public void m_280509_(int x1, int y1, int x2, int y2, int color) {
	}

	public void m_280024_(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		blit(texture, x, y, width, height);
	}

	public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
		blit(texture, x, y, width, height);
	}

	private void blit(ResourceLocation texture, int x, int y, int width, int height) {
		if (!"minecraft".equals(texture.m_135827_())) {
			String path = "assets/" + texture.m_135827_() + "/" + texture.m_135815_();
			// Unlike the game, which warns and draws its missing-texture pattern, an absent
			// texture throws here; minecraft textures are not checked.
			if (GuiGraphics.class.getClassLoader().getResource(path) == null)
				throw new IllegalStateException("Missing texture " + texture + " (" + path + " not on the classpath)");
		}
		blits.add(new Blit(texture, x, y, width, height));
	}
}
