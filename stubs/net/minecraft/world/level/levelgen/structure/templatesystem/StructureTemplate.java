// Stand-in for the game (not the real Minecraft): a saved piece of a world (blocks at offsets from its corner), placed
// into a level flipped and turned about a pivot.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class StructureTemplate {
	private final List<Placed> blocks = new ArrayList<>();

	private record Placed(BlockPos offset, BlockState state) {
	}

	/** Reads the stand-in's template text: one block a line, "dx dy dz namespace:block[property=value,...]"; # starts a comment. */
	static StructureTemplate read(String text) {
		StructureTemplate template = new StructureTemplate();
		for (String line : text.split("\n")) {
			line = line.replaceAll("#.*", "").trim();
			if (line.isEmpty())
				continue;
			String[] f = line.split("\\s+", 4);
			if (f.length < 4)
				throw new IllegalArgumentException("Bad template line: " + line);
			template.blocks.add(new Placed(new BlockPos(Integer.parseInt(f[0]), Integer.parseInt(f[1]), Integer.parseInt(f[2])), BlockState.parse(f[3])));
		}
		return template;
	}

	/**
	 * Sets the template's blocks in order: the block at offset o goes to pos + o, flipped by the settings' mirror then turned by
	 * their rotation about the pivot, its state flipped and turned alike. False when the template is empty.
	 */
	public boolean placeInWorld(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
		for (Placed p : blocks) {
			BlockPos at = pos.offset(p.offset);
			BlockPos fromPivot = new BlockPos(at.getX() - pivot.getX(), at.getY() - pivot.getY(), at.getZ() - pivot.getZ());
			BlockPos turned = settings.getRotation().rotate(settings.getMirror().mirror(fromPivot));
			level.setBlock(pivot.offset(turned), p.state.mirror(settings.getMirror()).rotate(settings.getRotation()), flags);
		}
		return !blocks.isEmpty();
	}

	public boolean m_230328_(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
		return placeInWorld(level, pos, pivot, settings, random, flags);
	}
}
