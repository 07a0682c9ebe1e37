// Stand-in for the game (not the real Minecraft): how a structure template is placed: flipped and turned.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;

public class StructurePlaceSettings {
	private Rotation rotation = Rotation.NONE;
	private Mirror mirror = Mirror.NONE;

	public StructurePlaceSettings setRotation(Rotation rotation) {
		this.rotation = rotation;
		return this;
	}

	public StructurePlaceSettings m_74379_(Rotation rotation) {
		return setRotation(rotation);
	}

	public StructurePlaceSettings setMirror(Mirror mirror) {
		this.mirror = mirror;
		return this;
	}

	public StructurePlaceSettings m_74377_(Mirror mirror) {
		return setMirror(mirror);
	}

	/** Whether to leave out the template's entities; the stand-in's templates hold blocks only, so this is not kept. */
	public StructurePlaceSettings setIgnoreEntities(boolean ignoreEntities) {
		return this;
	}

	public StructurePlaceSettings m_74392_(boolean ignoreEntities) {
		return setIgnoreEntities(ignoreEntities);
	}

	public Rotation getRotation() {
		return rotation;
	}

	public Mirror getMirror() {
		return mirror;
	}
}
