// Stand-in for the game (not the real brigadier): a cursor over one command line, used by argument parsers.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public String getString() {
		return string;
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	public String getRemaining() {
		return string.substring(cursor);
	}

	public boolean canRead(int length) {
		return cursor + length <= string.length();
	}

	public boolean canRead() {
		return canRead(1);
	}

	public char peek() {
		return string.charAt(cursor);
	}

	public char read() {
		return string.charAt(cursor++);
	}

	public void skip() {
		cursor++;
	}

	public String readUnquotedString() {
		int start = cursor;
		while (canRead() && isUnquoted(peek()))
			cursor++;
		return string.substring(start, cursor);
	}

	public double readDouble() throws CommandSyntaxException {
		String s = readNumber("double");
		try {
			return Double.parseDouble(s);
		} catch (NumberFormatException e) {
			throw invalid("double", s);
		}
	}

	public int readInt() throws CommandSyntaxException {
		String s = readNumber("integer");
		try {
			return Integer.parseInt(s);
		} catch (NumberFormatException e) {
			throw invalid("integer", s);
		}
	}

	private String readNumber(String what) throws CommandSyntaxException {
		int start = cursor;
		while (canRead() && (Character.isDigit(peek()) || peek() == '.' || peek() == '-'))
			cursor++;
		if (start == cursor)
			throw new CommandSyntaxException("Expected " + what, this);
		return string.substring(start, cursor);
	}

	private CommandSyntaxException invalid(String what, String s) {
		cursor -= s.length();
		return new CommandSyntaxException("Invalid " + what + " '" + s + "'", this);
	}

	private static boolean isUnquoted(char c) {
		return c >= '0' && c <= '9' || c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z' || c == '_' || c == '-' || c == '.' || c == '+';
	}
}
