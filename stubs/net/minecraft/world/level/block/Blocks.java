// Stand-in for the game (not the real Minecraft): the game's own blocks the flat world and the mod use, registered under minecraft ids.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block AIR = register("air", new Block(BlockBehaviour.Properties.of().noCollission()));
	public static final Block f_50016_ = AIR;
	public static final Block STONE = register("stone", new Block(BlockBehaviour.Properties.of()));
	public static final Block GRASS_BLOCK = register("grass_block", new Block(BlockBehaviour.Properties.of()));
	public static final Block DIRT = register("dirt", new Block(BlockBehaviour.Properties.of()));
	public static final Block f_50440_ = GRASS_BLOCK, f_50493_ = DIRT;
	public static final Block BEDROCK = register("bedrock", new Block(BlockBehaviour.Properties.of()));
	/** Lily of the valley, a flower (the trade screen shows its picture for the offer that asks for it). */
	public static final Block f_50071_ = register("lily_of_the_valley", new FlowerBlock(null, 0, BlockBehaviour.Properties.of().noCollission().instabreak()));

	private static Block register(String name, Block block) {
		return BuiltInRegistries.BLOCK.register(new ResourceLocation("minecraft", name), block);
	}
}
