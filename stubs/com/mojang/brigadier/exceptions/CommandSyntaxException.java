// Stand-in for the game (not the real brigadier): a parse or run failure, with the input position when known.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.StringReader;

public class CommandSyntaxException extends Exception {
	private final String input;
	private final int cursor;

	public CommandSyntaxException(String message) {
		this(message, null, -1);
	}

	public CommandSyntaxException(String message, StringReader reader) {
		this(message, reader.getString(), reader.getCursor());
	}

	/**
	 * Takes a plain String message, where brigadier's constructors take an exception type and a
	 * Message.
	 */
	public CommandSyntaxException(String message, String input, int cursor) {
		super(message, null, false, false);
		this.input = input;
		this.cursor = cursor;
	}

	public String getRawMessage() {
		return super.getMessage();
	}

	public String getInput() {
		return input;
	}

	public int getCursor() {
		return cursor;
	}

	@Override
	public String getMessage() {
		if (input == null || cursor < 0)
			return getRawMessage();
		int c = Math.min(cursor, input.length());
		return getRawMessage() + " at position " + c + ": " + (c > 10 ? "..." : "") + input.substring(Math.max(0, c - 10), c) + "<--[HERE]";
	}
}
