/*
 * Block entity of the white pot: it only passes the STARBERRYDECORATIONPOTWHITE type to
 * InventoryBlockEntity, which supplies 9 slots saved under "Items".
 */
package jalrevik.block.entity;

import jalrevik.init.HanewVillageModModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Block entity with a small inventory (InventoryBlockEntity).
 */
public class StarberrydecorationpotwhiteBlockEntity extends InventoryBlockEntity {
	public StarberrydecorationpotwhiteBlockEntity(BlockPos position, BlockState state) {
		super(HanewVillageModModBlockEntities.STARBERRYDECORATIONPOTWHITE.get(), position, state);
	}
}
