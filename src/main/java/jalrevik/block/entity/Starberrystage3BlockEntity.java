/*
 * Block entity of starberry stage 3: it only passes the STARBERRYSTAGE_3 type to
 * InventoryBlockEntity, which supplies 9 slots saved under "Items".
 */
package jalrevik.block.entity;

import jalrevik.init.HanewVillageModModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Block entity with a small inventory (InventoryBlockEntity).
 */
public class Starberrystage3BlockEntity extends InventoryBlockEntity {
	public Starberrystage3BlockEntity(BlockPos position, BlockState state) {
		super(HanewVillageModModBlockEntities.STARBERRYSTAGE_3.get(), position, state);
	}
}
