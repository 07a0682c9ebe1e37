/*
 * Gives each subclass its own 9-slot item handler, written under the tag key "Items" on save and
 * read back on load; every slot edit marks the block entity changed so the game writes it out.
 */
package jalrevik.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;

/**
 * What the mod's block entities with an inventory share: 9 slots, reached through the item handler
 * capability and saved with the block.
 */
public abstract class InventoryBlockEntity extends BlockEntity {
	private final ItemStackHandler inventory = new ItemStackHandler(9) {
		@Override
		protected void onContentsChanged(int slot) {
			// Without this flag the new contents would not mark the chunk as needing a save.
			setChanged();
		}
	};

	protected InventoryBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state) {
		super(type, position, state);
	}

	@Override
	public void load(CompoundTag compound) {
		super.load(compound);
		// A tag with no "Items" entry leaves all 9 slots empty.
		if (compound.contains("Items"))
			inventory.deserializeNBT(compound.getCompound("Items"));
	}

	@Override
	protected void saveAdditional(CompoundTag compound) {
		super.saveAdditional(compound);
		compound.put("Items", inventory.serializeNBT());
	}

	public IItemHandler getItemHandler() {
		return inventory;
	}
}
