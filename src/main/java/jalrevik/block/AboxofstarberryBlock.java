package jalrevik.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A box of starberries, a storage-look decoration block without an inventory.
 */
public class AboxofstarberryBlock extends Block {
	public AboxofstarberryBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(1f, 3f));
	}
}
