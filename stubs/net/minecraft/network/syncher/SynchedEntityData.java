// Stand-in for the game (not the real Minecraft): an entity's synched values. Both sides see the same entity object, so
// a value set on the server is at once what the client reads.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

public class SynchedEntityData {
	private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<>();
	private final Map<Integer, Object> values = new HashMap<>();

	/** Ids count up along the class chain, so a subclass's keys never clash with its parents'. */
	public static synchronized <T> EntityDataAccessor<T> defineId(Class<?> owner, EntityDataSerializer<T> serializer) {
		int id = 0;
		for (Class<?> c = owner.getSuperclass(); c != null; c = c.getSuperclass())
			id = Math.max(id, NEXT_ID.getOrDefault(c, 0));
		id = Math.max(id, NEXT_ID.getOrDefault(owner, 0));
		NEXT_ID.put(owner, id + 1);
		return new EntityDataAccessor<>(id);
	}

	public static <T> EntityDataAccessor<T> m_135353_(Class<?> owner, EntityDataSerializer<T> serializer) {
		return defineId(owner, serializer);
	}

	public <T> void define(EntityDataAccessor<T> key, T value) {
		if (values.containsKey(key.id))
			throw new IllegalArgumentException("Duplicate id value for " + key.id);
		values.put(key.id, value);
	}

	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		define(key, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T get(EntityDataAccessor<T> key) {
		if (!values.containsKey(key.id))
			throw new IllegalArgumentException("Unknown data id " + key.id);
		return (T) values.get(key.id);
	}

	public <T> T m_135370_(EntityDataAccessor<T> key) {
		return get(key);
	}

	public <T> void set(EntityDataAccessor<T> key, T value) {
		get(key);
		values.put(key.id, value);
	}

	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		set(key, value);
	}
}
