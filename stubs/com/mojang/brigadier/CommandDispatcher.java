// Stand-in for the host's CommandDispatcher: only what the mod uses.
package com.mojang.brigadier;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

public class CommandDispatcher<S> {
	private final RootCommandNode<S> root = new RootCommandNode<>();

	public RootCommandNode<S> getRoot() {
		return root;
	}

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> build = command.build();
		root.addChild(build);
		return build;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		return execute(parse(input, source));
	}

	public int execute(ParseResults<S> parse) throws CommandSyntaxException {
		if (parse.getReader().canRead()) {
			if (parse.getExceptions().size() == 1)
				throw parse.getExceptions().values().iterator().next();
			throw new CommandSyntaxException(new LiteralMessage(parse.getContext().hasNodes() ? "Incorrect argument for command" : "Unknown command"));
		}
		Command<S> command = parse.getContext().getCommand();
		if (command == null)
			throw new CommandSyntaxException(new LiteralMessage("Unknown or incomplete command"));
		return command.run(parse.getContext());
	}

	public ParseResults<S> parse(String command, S source) {
		return parseNodes(root, new StringReader(command), new CommandContext<>(source, command));
	}

	private ParseResults<S> parseNodes(CommandNode<S> node, StringReader original, CommandContext<S> context) {
		Map<CommandNode<S>, CommandSyntaxException> errors = new LinkedHashMap<>();
		ParseResults<S> best = null;
		for (CommandNode<S> child : node.getRelevantNodes(original)) {
			if (!child.canUse(context.getSource()))
				continue;
			CommandContext<S> ctx = context.copy();
			StringReader reader = new StringReader(original);
			try {
				child.parse(reader, ctx);
				if (reader.canRead() && reader.peek() != ' ')
					throw new CommandSyntaxException(new LiteralMessage("Expected whitespace to end one argument, but found trailing data"));
			} catch (CommandSyntaxException e) {
				errors.put(child, e);
				continue;
			}
			ParseResults<S> parse;
			if (reader.canRead(2)) {
				reader.skip();
				parse = parseNodes(child, reader, ctx);
			} else {
				parse = new ParseResults<>(ctx, reader, Map.of());
			}
			// Only a child that reads to the end can replace an earlier pick. Brigadier instead
			// sorts all candidates and also prefers those without parse errors.
			if (best == null || best.getReader().canRead() && !parse.getReader().canRead())
				best = parse;
		}
		return best != null ? best : new ParseResults<>(context, original, errors);
	}
}
