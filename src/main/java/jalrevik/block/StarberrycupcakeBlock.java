package jalrevik.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Starberry cupcake placed as a decoration block; it is not eaten from.
 */
public class StarberrycupcakeBlock extends Block {
	public StarberrycupcakeBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOL).strength(0.5f, 0.5f).noOcclusion());
	}
}
