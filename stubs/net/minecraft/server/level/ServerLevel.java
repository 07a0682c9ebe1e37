// Stand-in for the game (not the real Minecraft): a level on the server, which holds the truth and ticks.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class ServerLevel extends Level implements WorldGenLevel {
	private static final StructureTemplateManager STRUCTURES = new StructureTemplateManager();
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, false, null);
		this.server = server;
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	@Override
	public ServerLevel getLevel() {
		return this;
	}

	public StructureTemplateManager getStructureManager() {
		return STRUCTURES;
	}

	public StructureTemplateManager m_215082_() {
		return getStructureManager();
	}

	/** One server tick: time passes, entities tick (and the blocks they are inside), scheduled and random block ticks. */
	public void tick() {
		getLevelData().tick();
		tickEntitiesAndBlocks(f_46441_);
		randomTicks(f_46441_);
	}
}
