// Stand-in for the game (not the real Minecraft): the old block material a block's properties start from.
package net.minecraft.world.level.material;

public class Material {
	/** Plants: flowers, bushes, saplings. */
	public static final Material f_76300_ = new Material();
}
