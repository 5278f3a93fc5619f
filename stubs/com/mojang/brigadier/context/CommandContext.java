// Stand-in for the host's CommandContext: only what the mod uses.
package com.mojang.brigadier.context;

import java.lang.invoke.MethodType;
import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.Command;

/**
 * One mutable context gathers arguments through withNode and is duplicated by copy. Brigadier uses
 * a CommandContextBuilder for this and builds an immutable CommandContext from it.
 */
public class CommandContext<S> {
	private final S source;
	private final String input;
	private final Map<String, Object> arguments;
	private Command<S> command;
	private int nodes;

	public CommandContext(S source, String input) {
		this(source, input, new LinkedHashMap<>(), null, 0);
	}

	private CommandContext(S source, String input, Map<String, Object> arguments, Command<S> command, int nodes) {
		this.source = source;
		this.input = input;
		this.arguments = arguments;
		this.command = command;
		this.nodes = nodes;
	}

	public CommandContext<S> copy() {
		return new CommandContext<>(source, input, new LinkedHashMap<>(arguments), command, nodes);
	}

	public S getSource() {
		return source;
	}

	public String getInput() {
		return input;
	}

	public Command<S> getCommand() {
		return command;
	}

	@SuppressWarnings("unchecked")
	public <V> V getArgument(String name, Class<V> clazz) {
		Object value = arguments.get(name);
		if (value == null)
			throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
		Class<?> wrapped = MethodType.methodType(clazz).wrap().returnType();
		if (!wrapped.isInstance(value))
			throw new IllegalArgumentException("Argument '" + name + "' is defined as " + value.getClass().getSimpleName() + ", not " + clazz);
		return (V) value;
	}

	public void withNode(String argumentName, Object argument, Command<S> command) {
		if (argumentName != null)
			arguments.put(argumentName, argument);
		this.command = command;
		nodes++;
	}

	public boolean hasNodes() {
		return nodes > 0;
	}
}
