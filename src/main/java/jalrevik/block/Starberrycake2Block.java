package jalrevik.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Whole starberry cake placed as a decoration block; it is not eaten from.
 */
public class Starberrycake2Block extends Block {
	public Starberrycake2Block() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOL).strength(0.5f, 0.5f).noOcclusion());
	}
}
