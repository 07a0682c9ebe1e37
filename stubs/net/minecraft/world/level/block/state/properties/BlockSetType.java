// Stand-in for the game (not the real Minecraft): a set of blocks of one material (doors, buttons, plates): whether a hand opens them.
package net.minecraft.world.level.block.state.properties;

public record BlockSetType(String name, boolean canOpenByHand) {
	public static final BlockSetType OAK = new BlockSetType("oak", true);
}
