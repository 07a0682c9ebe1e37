// Stand-in for the game (not the real brigadier): holds the command tree and parses/runs command lines.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, s -> true, null);

	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		CommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		CommandNode<S> last = parse(root, new StringReader(input), source, arguments);
		return last.getCommand().run(new CommandContext<>(source, arguments));
	}

	// Tries the usable children of node in order from the current cursor, backtracking on failure.
	// Returns the executable node the line ends on (arguments then holds the parsed values);
	// otherwise throws the error that got furthest into the line.
	private CommandNode<S> parse(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments) throws CommandSyntaxException {
		String input = reader.getString();
		int start = reader.getCursor();
		String mismatch = node == root ? "Unknown command" : "Incorrect argument for command";
		CommandSyntaxException best = null;
		for (CommandNode<S> child : node.getChildren()) {
			if (!child.canUse(source))
				continue;
			reader.setCursor(start);
			Map<String, Object> parsed = new HashMap<>(arguments);
			try {
				if (child.getType() == null) {
					int end = input.indexOf(' ', start);
					end = end < 0 ? input.length() : end;
					if (!input.substring(start, end).equals(child.getName()))
						throw new CommandSyntaxException(mismatch, input, start);
					reader.setCursor(end);
				} else {
					parsed.put(child.getName(), child.getType().parse(reader));
				}
				if (!reader.canRead()) {
					if (child.getCommand() == null)
						throw new CommandSyntaxException("Unknown or incomplete command", reader);
					arguments.putAll(parsed);
					return child;
				}
				if (reader.peek() != ' ')
					throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data", reader);
				reader.skip();
				CommandNode<S> last = parse(child, reader, source, parsed);
				arguments.putAll(parsed);
				return last;
			} catch (CommandSyntaxException e) {
				if (e.getInput() == null)
					e = new CommandSyntaxException(e.getRawMessage(), input, start);
				if (best == null || e.getCursor() > best.getCursor())
					best = e;
			}
		}
		throw best != null ? best : new CommandSyntaxException(mismatch, input, start);
	}
}
