/*
 * Block entity of the sapling: it only passes the OLDAGETREESAPLING type to InventoryBlockEntity,
 * which supplies 9 slots saved under "Items".
 */
package jalrevik.block.entity;

import jalrevik.init.HanewVillageModModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Block entity with a small inventory (InventoryBlockEntity).
 */
public class OldagetreesaplingBlockEntity extends InventoryBlockEntity {
	public OldagetreesaplingBlockEntity(BlockPos position, BlockState state) {
		super(HanewVillageModModBlockEntities.OLDAGETREESAPLING.get(), position, state);
	}
}
