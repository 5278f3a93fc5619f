// Stand-in for the host's com.mojang.brigadier.Message (Minecraft 1.20.1 / Forge 47 / JEI): only what the mod uses.
package com.mojang.brigadier;

public interface Message {
	String getString();
}
