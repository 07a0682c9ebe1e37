package jalrevik.block;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

/**
 * A bunch of flowers: a plain plant block with no block entity.
 */
public class BunchofflowersBlock extends FlowerBlock {
	public BunchofflowersBlock() {
		super(MobEffects.f_19596_, 0, BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60910_().m_60918_(SoundType.f_56758_).m_60966_());
	}
}
