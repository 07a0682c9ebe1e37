package jalrevik.block;

import jalrevik.init.HanewVillageModModBlocks;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Stairs of aged tree planks. The planks state is fetched through a supplier, only when needed,
 * so the planks block need not exist yet when the stairs are built.
 */
public class Aged_treeStairsBlock extends StairBlock {
	public Aged_treeStairsBlock() {
		super(() -> HanewVillageModModBlocks.AGED_TREE_PLANKS.get().defaultBlockState(), BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2f, 3f));
	}
}
