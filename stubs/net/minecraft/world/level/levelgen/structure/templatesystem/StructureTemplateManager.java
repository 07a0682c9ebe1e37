// Stand-in for the game (not the real Minecraft): loads structure templates once from the data files
// data/<namespace>/structures/<path>.txt on the class path (the stand-in's plain text form, see StructureTemplate.read).
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
	private final Map<ResourceLocation, StructureTemplate> loaded = new HashMap<>();

	/** The template with this id; an empty one (placing nothing) when no file has it. */
	public StructureTemplate getOrCreate(ResourceLocation id) {
		return loaded.computeIfAbsent(id, StructureTemplateManager::load);
	}

	public StructureTemplate m_230359_(ResourceLocation id) {
		return getOrCreate(id);
	}

	private static StructureTemplate load(ResourceLocation id) {
		String file = "data/" + id.getNamespace() + "/structures/" + id.getPath() + ".txt";
		try (InputStream in = StructureTemplateManager.class.getClassLoader().getResourceAsStream(file)) {
			return StructureTemplate.read(in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read structure " + file, e);
		}
	}
}
