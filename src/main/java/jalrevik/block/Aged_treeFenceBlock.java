/*
 * Wooden fence block with hardness 2 and blast resistance 3; all its behaviour comes from
 * FenceBlock.
 */
package jalrevik.block;

import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Fence of aged tree planks.
 */
public class Aged_treeFenceBlock extends FenceBlock {
	public Aged_treeFenceBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2f, 3f));
	}
}
