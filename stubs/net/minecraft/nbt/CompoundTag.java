// Stand-in for the game (not the real Minecraft): named saved values; numbers, strings and booleans are kept as plain Java values.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	/** Puts any plain value (number, string, boolean) or tag. */
	public void putValue(String key, Object value) {
		values.put(key, value);
	}

	public boolean contains(String key) {
		return values.containsKey(key);
	}

	public boolean m_128441_(String key) {
		return contains(key);
	}

	public Tag put(String key, Tag tag) {
		values.put(key, tag);
		return tag;
	}

	public Tag m_128365_(String key, Tag tag) {
		return put(key, tag);
	}

	public void putInt(String key, int value) {
		values.put(key, value);
	}

	public void m_128405_(String key, int value) {
		putInt(key, value);
	}

	public void putFloat(String key, float value) {
		values.put(key, value);
	}

	public void putDouble(String key, double value) {
		values.put(key, value);
	}

	public void m_128347_(String key, double value) {
		putDouble(key, value);
	}

	public void putBoolean(String key, boolean value) {
		values.put(key, value);
	}

	public void m_128379_(String key, boolean value) {
		putBoolean(key, value);
	}

	public void putString(String key, String value) {
		values.put(key, value);
	}

	public void putUUID(String key, UUID value) {
		// The game stores a UUID as four ints, but this stores its text, so hasUUID and getUUID
		// read only strings.
		values.put(key, value.toString());
	}

	private Number number(String key) {
		Object v = values.get(key);
		return v instanceof Number n ? n : v instanceof Boolean b ? (b ? 1 : 0) : 0;
	}

	public int getInt(String key) {
		return number(key).intValue();
	}

	public int m_128451_(String key) {
		return getInt(key);
	}

	public float getFloat(String key) {
		return number(key).floatValue();
	}

	public double getDouble(String key) {
		return number(key).doubleValue();
	}

	public double m_128459_(String key) {
		return getDouble(key);
	}

	public boolean getBoolean(String key) {
		return number(key).intValue() != 0;
	}

	public boolean m_128471_(String key) {
		return getBoolean(key);
	}

	public String getString(String key) {
		Object v = values.get(key);
		return v instanceof String s ? s : "";
	}

	public boolean hasUUID(String key) {
		try {
			return values.get(key) instanceof String s && UUID.fromString(s) != null;
		} catch (IllegalArgumentException e) {
			return false;
		}
	}

	public UUID getUUID(String key) {
		return UUID.fromString(getString(key));
	}

	public CompoundTag getCompound(String key) {
		return values.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public CompoundTag m_128469_(String key) {
		return getCompound(key);
	}

	public ListTag getList(String key) {
		// Takes no element type, unlike the game's getList.
		return values.get(key) instanceof ListTag l ? l : new ListTag();
	}

	/** Copies every value of the other tag in, merging nested compounds. */
	public CompoundTag merge(CompoundTag other) {
		for (Map.Entry<String, Object> e : other.values.entrySet()) {
			if (e.getValue() instanceof CompoundTag c && values.get(e.getKey()) instanceof CompoundTag mine)
				mine.merge(c);
			else
				values.put(e.getKey(), e.getValue() instanceof Tag t ? t.copy() : e.getValue());
		}
		return this;
	}

	@Override
	public CompoundTag copy() {
		return new CompoundTag().merge(this);
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder("{");
		for (Map.Entry<String, Object> e : values.entrySet()) {
			if (s.length() > 1)
				s.append(',');
			Object v = e.getValue();
			// Unlike the game's text form, booleans print as true or false rather than 1b, longs
			// lack the L suffix, and inner quotes are not escaped.
			s.append(e.getKey()).append(':').append(v instanceof String str ? '"' + str + '"' : v instanceof Double ? v + "d" : v instanceof Float ? v + "f" : v instanceof Byte ? v + "b" : v);
		}
		return s.append('}').toString();
	}
}
