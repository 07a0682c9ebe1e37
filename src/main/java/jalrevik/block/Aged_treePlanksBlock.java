/*
 * Plain full block with wood sounds, hardness 2 and blast resistance 3, and nothing else.
 */
package jalrevik.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Planks of the aged tree.
 */
public class Aged_treePlanksBlock extends Block {
	public Aged_treePlanksBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2f, 3f));
	}
}
