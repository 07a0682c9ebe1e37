// Stand-in for the game (not the real Minecraft): the set of sounds a block makes, by name.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType WOOD = new SoundType("wood"), GRASS = new SoundType("grass"), GLASS = new SoundType("glass"), STONE = new SoundType("stone"),
			WOOL = new SoundType("wool"), VINE = new SoundType("vine");
	public static final SoundType f_56758_ = GRASS;
	private final String name;

	private SoundType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
