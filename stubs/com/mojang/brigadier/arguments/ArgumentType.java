// Stand-in for the host's com.mojang.brigadier.arguments.ArgumentType (Minecraft 1.20.1 / Forge 47 / JEI): only what the mod uses.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
	T parse(StringReader reader) throws CommandSyntaxException;
}
