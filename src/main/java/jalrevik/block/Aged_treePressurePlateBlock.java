package jalrevik.block;

import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

/**
 * Wooden pressure plate of the aged tree: any entity on it presses it, as on an oak plate.
 */
public class Aged_treePressurePlateBlock extends PressurePlateBlock {
	public Aged_treePressurePlateBlock() {
		super(PressurePlateBlock.Sensitivity.EVERYTHING, BlockSetType.OAK, BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(0.5f, 0.5f).noCollission());
	}
}
