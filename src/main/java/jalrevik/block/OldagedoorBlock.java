package jalrevik.block;

import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

/**
 * Two-block-tall wooden door of the aged tree; it opens by hand like an oak door.
 */
public class OldagedoorBlock extends DoorBlock {
	public OldagedoorBlock() {
		super(BlockSetType.OAK, BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(3f, 3f).noOcclusion());
	}
}
