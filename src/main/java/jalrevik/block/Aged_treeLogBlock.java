package jalrevik.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Log of the aged tree; it turns to the axis of the face it is placed on.
 */
public class Aged_treeLogBlock extends RotatedPillarBlock {
	public Aged_treeLogBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2f, 2f));
	}
}
