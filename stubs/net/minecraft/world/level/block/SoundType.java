// Stand-in for the game (not the real Minecraft): the set of sounds a block makes, by name; the game's own block sounds
// are not in the stand-in.
package net.minecraft.world.level.block;

import net.minecraft.sounds.SoundEvent;

public class SoundType {
	public static final SoundType WOOD = new SoundType("wood"), GRASS = new SoundType("grass"), GLASS = new SoundType("glass"), STONE = new SoundType("stone"),
			WOOL = new SoundType("wool"), VINE = new SoundType("vine");
	public static final SoundType f_56758_ = GRASS;
	private final String name;

	protected SoundType(String name) {
		this.name = name;
	}

	/** The sound of placing the block (null: none). */
	public SoundEvent getPlaceSound() {
		return null;
	}

	@Override
	public String toString() {
		return name;
	}
}
