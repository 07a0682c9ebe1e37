package jalrevik.block;

import jalrevik.block.entity.Starberrystage3BlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

/**
 * Last growth stage of the starberry plant: a plant block with a block entity that holds a small inventory. It does not grow by
 * itself.
 */
public class Starberrystage3Block extends FlowerBlock implements EntityBlock {
	public Starberrystage3Block() {
		super(MobEffects.f_19596_, 0, BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60910_().m_60918_(SoundType.f_56758_).m_60966_());
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new Starberrystage3BlockEntity(pos, state);
	}
}
