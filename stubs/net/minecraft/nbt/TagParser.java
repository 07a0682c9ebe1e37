// Stand-in for the game (not the real Minecraft): reads a compound written as text, e.g. {Variant : 3, Name:"x", Tame:1b, Inner:{a:1}, L:[{}]}.
package net.minecraft.nbt;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class TagParser {
	private final String s;
	private int i;

	private TagParser(String s) {
		this.s = s;
	}

	public static CompoundTag parseTag(String text) throws CommandSyntaxException {
		TagParser p = new TagParser(text);
		CompoundTag tag = p.compound();
		p.skip();
		if (p.i != text.length())
			throw p.error("Unexpected trailing data");
		return tag;
	}

	private CommandSyntaxException error(String message) {
		return new CommandSyntaxException(message, s, i);
	}

	private void skip() {
		while (i < s.length() && Character.isWhitespace(s.charAt(i)))
			i++;
	}

	private void expect(char c) throws CommandSyntaxException {
		skip();
		if (i >= s.length() || s.charAt(i) != c)
			throw error("Expected '" + c + "'");
		i++;
	}

	private boolean peek(char c) {
		skip();
		return i < s.length() && s.charAt(i) == c;
	}

	private CompoundTag compound() throws CommandSyntaxException {
		CompoundTag tag = new CompoundTag();
		expect('{');
		while (!peek('}')) {
			String key = word();
			expect(':');
			tag.putValue(key, value());
			if (!peek(','))
				break;
			i++;
		}
		expect('}');
		return tag;
	}

	private Object value() throws CommandSyntaxException {
		if (peek('{'))
			return compound();
		if (peek('[')) {
			i++;
			ListTag list = new ListTag();
			while (!peek(']')) {
				list.add(value());
				if (!peek(','))
					break;
				i++;
			}
			expect(']');
			return list;
		}
		boolean quoted = peek('"') || peek('\'');
		String w = word();
		if (quoted)
			return w;
		// The game reads true and false as the bytes 1 and 0, but this stub keeps a Boolean.
		if (w.equals("true") || w.equals("false"))
			return Boolean.parseBoolean(w);
		try {
			char last = Character.toLowerCase(w.charAt(w.length() - 1));
			String n = w.substring(0, w.length() - 1);
			switch (last) {
				case 'b': return Byte.parseByte(n);
				// The game reads an s suffix as a short, but here it gives an int.
				case 's': return Integer.parseInt(n);
				case 'l': return Long.parseLong(n);
				case 'f': return Float.parseFloat(n);
				case 'd': return Double.parseDouble(n);
			}
			return w.contains(".") ? (Object) Double.parseDouble(w) : (Object) Integer.parseInt(w);
		} catch (NumberFormatException e) {
			return w;
		}
	}

	private String word() throws CommandSyntaxException {
		skip();
		if (i < s.length() && (s.charAt(i) == '"' || s.charAt(i) == '\'')) {
			char q = s.charAt(i++);
			int start = i;
			// No backslash escapes are read, unlike the game's parser, so a quote inside a string
			// always ends it.
			while (i < s.length() && s.charAt(i) != q)
				i++;
			if (i >= s.length())
				throw error("Unclosed string");
			return s.substring(start, i++);
		}
		int start = i;
		while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || "_-.+".indexOf(s.charAt(i)) >= 0))
			i++;
		if (start == i)
			throw error("Expected a name or value");
		return s.substring(start, i);
	}
}
