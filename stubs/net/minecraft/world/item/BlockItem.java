// Stand-in for the game (not the real Minecraft): the item that places its block, in the state the block chooses.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	@Override
	public String getDescriptionId() {
		ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
		return "block." + id.getNamespace() + "." + id.getPath();
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		return place(new BlockPlaceContext(context));
	}

	/** Places the block at the context's position when the space is free, plays its place sound, and uses up one item. */
	public InteractionResult place(BlockPlaceContext context) {
		Level level = context.getLevel();
		if (!context.canPlace())
			return InteractionResult.FAIL;
		BlockState state = block.getStateForPlacement(context);
		if (state == null || !placeBlock(context, state))
			return InteractionResult.FAIL;
		level.playSound(context.getPlayer(), context.getClickedPos(), block.getSoundType(state).getPlaceSound(), SoundSource.BLOCKS, 1, 0.8f);
		if (context.getPlayer() != null)
			block.setPlacedBy(level, context.getClickedPos(), state, context.getPlayer(), context.getItemInHand());
		context.getItemInHand().shrink(1);
		return InteractionResult.sidedSuccess(level.isClientSide());
	}

	protected boolean placeBlock(BlockPlaceContext context, BlockState state) {
		return context.getLevel().setBlock(context.getClickedPos(), state, 11);
	}
}
