/*
 * Wooden slab with hardness 2 and blast resistance 3; top, bottom and double placement come from
 * SlabBlock.
 */
package jalrevik.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Slab of aged tree planks.
 */
public class Aged_treeSlabBlock extends SlabBlock {
	public Aged_treeSlabBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2f, 3f));
	}
}
