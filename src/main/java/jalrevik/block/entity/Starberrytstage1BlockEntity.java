/*
 * Block entity of starberry stage 1: it only passes the STARBERRYTSTAGE_1 type to
 * InventoryBlockEntity, which supplies 9 slots saved under "Items".
 */
package jalrevik.block.entity;

import jalrevik.init.HanewVillageModModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Block entity with a small inventory (InventoryBlockEntity).
 */
public class Starberrytstage1BlockEntity extends InventoryBlockEntity {
	public Starberrytstage1BlockEntity(BlockPos position, BlockState state) {
		super(HanewVillageModModBlockEntities.STARBERRYTSTAGE_1.get(), position, state);
	}
}
