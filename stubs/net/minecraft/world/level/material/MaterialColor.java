// Stand-in for the game (not the real Minecraft): the colour a block shows on maps.
package net.minecraft.world.level.material;

public class MaterialColor {
	public static final MaterialColor f_76399_ = new MaterialColor();
}
