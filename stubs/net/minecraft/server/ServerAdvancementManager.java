// Stand-in for the game (not the real Minecraft): the server's advancements, read from data/<namespace>/advancements/<path>.json
// on the class path when first asked for.
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;

/**
 * Reads an advancement file the first time its id is asked for and keeps only the criterion names.
 * Minecraft instead loads every advancement, with its parent, rewards and requirements, when data
 * reloads.
 */
public class ServerAdvancementManager {
	private static final Pattern KEY = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:");
	private final Map<ResourceLocation, AdvancementHolder> loaded = new HashMap<>();

	/** The advancement with this id, or null when no such file ships. */
	@Nullable
	public AdvancementHolder get(ResourceLocation id) {
		return loaded.computeIfAbsent(id, ServerAdvancementManager::load);
	}

	@Nullable
	public Advancement m_136041_(ResourceLocation id) {
		AdvancementHolder holder = get(id);
		return holder == null ? null : holder.value();
	}

	@Nullable
	private static AdvancementHolder load(ResourceLocation id) {
		String path = "data/" + id.getNamespace() + "/advancements/" + id.getPath() + ".json";
		try (InputStream in = ServerAdvancementManager.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				return null;
			return new AdvancementHolder(id, new Advancement(id, criteria(new String(in.readAllBytes(), StandardCharsets.UTF_8))));
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + path, e);
		}
	}

	/** The keys directly inside the file's "criteria" object. */
	private static List<String> criteria(String json) {
		List<String> names = new ArrayList<>();
		int start = json.indexOf("\"criteria\"");
		int i = json.indexOf('{', start);
		if (start < 0 || i < 0)
			return names;
		int depth = 0;
		Matcher key = KEY.matcher(json);
		for (; i < json.length(); i++) {
			char c = json.charAt(i);
			if (c == '"') {
				if (depth == 1 && key.find(i) && key.start() == i) {
					names.add(key.group(1));
					i = key.end() - 1;
				} else {
					for (i++; json.charAt(i) != '"'; i++)
						if (json.charAt(i) == '\\')
							i++;
				}
			} else if (c == '{' || c == '[') {
				depth++;
			} else if ((c == '}' || c == ']') && --depth == 0) {
				break;
			}
		}
		return names;
	}
}
