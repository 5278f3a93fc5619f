// Stand-in for the host's net.minecraft.network.chat.Component (Minecraft 1.20.1): only what the mod uses.
package net.minecraft.network.chat;

public interface Component {
	/** The plain text, translations resolved through Language. */
	String getString();

	/** getStyle */
	Style m_7383_();

	/** literal */
	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text, null, new Object[0]);
	}

	/** translatable */
	static MutableComponent m_237115_(String key) {
		return new MutableComponent(null, key, new Object[0]);
	}

	/** translatable with arguments (%s, %1$s) */
	static MutableComponent m_237110_(String key, Object... args) {
		return new MutableComponent(null, key, args);
	}
}
