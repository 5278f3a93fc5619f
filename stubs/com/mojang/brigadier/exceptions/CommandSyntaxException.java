// Stand-in for the host's com.mojang.brigadier.exceptions.CommandSyntaxException (Minecraft 1.20.1 / Forge 47 / JEI): only what the mod uses.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

public class CommandSyntaxException extends Exception {
	private final Message message;

	public CommandSyntaxException(Message message) {
		super(message.getString(), null, false, false);
		this.message = message;
	}

	public Message getRawMessage() {
		return message;
	}
}
