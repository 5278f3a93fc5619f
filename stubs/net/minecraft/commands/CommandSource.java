// Stand-in for the host's net.minecraft.commands.CommandSource (Minecraft 1.20.1 / Forge 47 / JEI): only what the mod uses.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSource {
	/** A source that takes no messages. */
	CommandSource f_80164_ = message -> {
	};

	/** sendSystemMessage */
	void m_213846_(Component message);
}
