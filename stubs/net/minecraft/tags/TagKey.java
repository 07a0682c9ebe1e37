// Stand-in for the game (not the real Minecraft): a named tag of a registry; its members are read from the data files
// data/<namespace>/tags/<registry>s/<path>.json on the class path ("values": ids, or "#tag" for another tag's members).
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	private static final Map<String, Set<ResourceLocation>> LOADED = new HashMap<>();
	private static final Pattern VALUES = Pattern.compile("\"values\"\\s*:\\s*\\[(.*?)]", Pattern.DOTALL);
	private static final Pattern ENTRY = Pattern.compile("\"(#?[a-z0-9_.-]+:[a-z0-9_./-]+)\"");

	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return create(registry, location);
	}

	/** Whether the id of a registry entry is in the tag. */
	public boolean contains(ResourceLocation id) {
		// Unlike the game's TagKey, which holds no members, this stub reads them itself from the
		// tag files on the class path and caches each file's set for the run; entries without a
		// namespace are skipped here, while the game reads them as minecraft ids.
		return members().contains(id);
	}

	private Set<ResourceLocation> members() {
		String file = "data/" + location.getNamespace() + "/tags/" + registry.location().getPath() + "s/" + location.getPath() + ".json";
		synchronized (LOADED) {
			Set<ResourceLocation> members = LOADED.get(file);
			if (members != null)
				return members;
			members = new HashSet<>();
			LOADED.put(file, members);
			for (String entry : entries(file))
				if (entry.startsWith("#"))
					members.addAll(new TagKey<>(registry, new ResourceLocation(entry.substring(1))).members());
				else
					members.add(new ResourceLocation(entry));
			return members;
		}
	}

	private static Set<String> entries(String file) {
		Set<String> entries = new HashSet<>();
		try {
			Enumeration<URL> found = TagKey.class.getClassLoader().getResources(file);
			while (found.hasMoreElements())
				try (InputStream in = found.nextElement().openStream()) {
					Matcher values = VALUES.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
					if (values.find())
						for (Matcher m = ENTRY.matcher(values.group(1)); m.find();)
							entries.add(m.group(1));
				}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read tag " + file, e);
		}
		return entries;
	}
}
