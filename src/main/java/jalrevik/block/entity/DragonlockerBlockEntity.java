/*
 * Block entity of the locker: it only passes the DRAGONLOCKER type to InventoryBlockEntity, which
 * supplies its 9 slots saved under "Items".
 */
package jalrevik.block.entity;

import jalrevik.init.HanewVillageModModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Block entity with a small inventory (InventoryBlockEntity).
 */
public class DragonlockerBlockEntity extends InventoryBlockEntity {
	public DragonlockerBlockEntity(BlockPos position, BlockState state) {
		super(HanewVillageModModBlockEntities.DRAGONLOCKER.get(), position, state);
	}
}
