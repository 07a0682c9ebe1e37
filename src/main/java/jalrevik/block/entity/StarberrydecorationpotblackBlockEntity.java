/*
 * Block entity of the black pot: it only passes the STARBERRYDECORATIONPOTBLACK type to
 * InventoryBlockEntity, which supplies 9 slots saved under "Items".
 */
package jalrevik.block.entity;

import jalrevik.init.HanewVillageModModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Block entity with a small inventory (InventoryBlockEntity).
 */
public class StarberrydecorationpotblackBlockEntity extends InventoryBlockEntity {
	public StarberrydecorationpotblackBlockEntity(BlockPos position, BlockState state) {
		super(HanewVillageModModBlockEntities.STARBERRYDECORATIONPOTBLACK.get(), position, state);
	}
}
