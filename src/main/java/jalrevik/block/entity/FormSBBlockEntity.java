package jalrevik.block.entity;

import jalrevik.init.HanewVillageModModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Block entity with no inventory; it carries only the data every block entity has.
 */
public class FormSBBlockEntity extends BlockEntity {
	public FormSBBlockEntity(BlockPos position, BlockState state) {
		super(HanewVillageModModBlockEntities.FORM_SB.get(), position, state);
	}
}
