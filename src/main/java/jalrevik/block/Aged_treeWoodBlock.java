package jalrevik.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Wood (bark on all sides) of the aged tree; it turns to the axis it is placed on.
 */
public class Aged_treeWoodBlock extends RotatedPillarBlock {
	public Aged_treeWoodBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2f, 2f));
	}
}
