// Stand-in for the game (not the real Minecraft): where a block item puts its block: the clicked block when it is empty,
// else the space on the clicked face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
	private final BlockPos placePos;

	public BlockPlaceContext(UseOnContext context) {
		super(context.getLevel(), context.getPlayer(), context.getHand(), context.getItemInHand(), context.getClickedPos(), context.getClickedFace());
		BlockPos clicked = context.getClickedPos();
		this.placePos = context.getLevel().isEmptyBlock(clicked) ? clicked : clicked.relative(context.getClickedFace());
	}

	@Override
	public BlockPos getClickedPos() {
		return placePos;
	}

	public boolean canPlace() {
		return getLevel().isEmptyBlock(placePos);
	}
}
