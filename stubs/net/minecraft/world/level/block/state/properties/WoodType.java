// Stand-in for the game (not the real Minecraft): a kind of wood (fence gates, signs).
package net.minecraft.world.level.block.state.properties;

public record WoodType(String name, BlockSetType setType) {
	public static final WoodType OAK = new WoodType("oak", BlockSetType.OAK);
}
