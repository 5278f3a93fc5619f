// Stand-in for the host's com.mojang.brigadier.LiteralMessage (Minecraft 1.20.1 / Forge 47 / JEI): only what the mod uses.
package com.mojang.brigadier;

public class LiteralMessage implements Message {
	private final String string;

	public LiteralMessage(String string) {
		this.string = string;
	}

	@Override
	public String getString() {
		return string;
	}

	@Override
	public String toString() {
		return string;
	}
}
