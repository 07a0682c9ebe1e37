/*
 * Block entity of the blockgray pot: it only passes the STARBERRYDECORATIONPOTBLOCKGRAY type to
 * InventoryBlockEntity, which supplies its 9 slots saved under "Items".
 */
package jalrevik.block.entity;

import jalrevik.init.HanewVillageModModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Block entity with a small inventory (InventoryBlockEntity).
 */
public class StarberrydecorationpotblockgrayBlockEntity extends InventoryBlockEntity {
	public StarberrydecorationpotblockgrayBlockEntity(BlockPos position, BlockState state) {
		super(HanewVillageModModBlockEntities.STARBERRYDECORATIONPOTBLOCKGRAY.get(), position, state);
	}
}
