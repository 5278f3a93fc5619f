// Stand-in for the host's Message: only what the mod uses.
package com.mojang.brigadier;

public interface Message {
	String getString();
}
