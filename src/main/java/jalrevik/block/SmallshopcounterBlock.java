package jalrevik.block;

import jalrevik.init.HanewVillageModModSounds;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.common.util.DeferredSoundType;

/**
 * Small shop counter, a decoration block. Its own sound plays for placing, breaking, stepping,
 * hitting and falling on it.
 */
public class SmallshopcounterBlock extends Block {
	public SmallshopcounterBlock() {
		super(BlockBehaviour.Properties.of()
				.sound(new DeferredSoundType(1f, 1f, HanewVillageModModSounds.SMALL_SHOPCOUNTER_SOUND, HanewVillageModModSounds.SMALL_SHOPCOUNTER_SOUND,
						HanewVillageModModSounds.SMALL_SHOPCOUNTER_SOUND, HanewVillageModModSounds.SMALL_SHOPCOUNTER_SOUND, HanewVillageModModSounds.SMALL_SHOPCOUNTER_SOUND))
				.strength(2f, 3f).noOcclusion());
	}
}
