/*
 * Block entity of starberry stage 2: it only passes the STARBERRYSTAGE_2 type to
 * InventoryBlockEntity, which supplies 9 slots saved under "Items".
 */
package jalrevik.block.entity;

import jalrevik.init.HanewVillageModModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Block entity with a small inventory (InventoryBlockEntity).
 */
public class Starberrystage2BlockEntity extends InventoryBlockEntity {
	public Starberrystage2BlockEntity(BlockPos position, BlockState state) {
		super(HanewVillageModModBlockEntities.STARBERRYSTAGE_2.get(), position, state);
	}
}
