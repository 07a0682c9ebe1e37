/*
 * Defines a second non-colliding flower block with its own block entity. It runs the same
 * FormSBtigeobdeiteuProcedure as FormSBBlock, but from two hooks: once when the block is placed
 * and again on every server random tick, each time after the inherited logic. Unlike FormSBBlock
 * it sets a map colour, reports WALKABLE to mob pathfinding and keeps the default pick-block item.
 * Block events go to the block entity at the position, and registerRenderLayer is a client-only
 * step that needs WILD_SB registered first.
 */
package jalrevik.block;

import jalrevik.block.entity.WildSBBlockEntity;
import jalrevik.init.HanewVillageModModBlocks;
import jalrevik.procedures.FormSBtigeobdeiteuProcedure;

import java.util.Random;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class WildSBBlock extends FlowerBlock implements EntityBlock {

	public WildSBBlock() {
		// m_60944_ takes the map colour as well as the material. The light lambda returns 12 for
		// every state, and random ticking must stay enabled for the tick hook to fire.
		super(MobEffects.f_19619_, 0, BlockBehaviour.Properties.m_60944_(Material.f_76300_, MaterialColor.f_76399_).m_60977_().m_60910_().m_60918_(SoundType.f_56758_)
				.m_60966_().m_60953_(s -> 12));
	}

	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 100;
	}

	@Override
	public BlockPathTypes getAiPathNodeType(BlockState state, BlockGetter world, BlockPos pos, Mob entity) {
		return BlockPathTypes.WALKABLE;
	}

	@Override
	public net.minecraft.world.level.block.state.BlockBehaviour.OffsetType m_5858_() {
		return BlockBehaviour.OffsetType.NONE;
	}

	@Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 60;
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Here world is a plain Level rather than a ServerLevel, so the procedure must accept the
		// general type. The coordinates are unpacked the same way as in the tick path.
		FormSBtigeobdeiteuProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public void m_7458_(BlockState blockstate, ServerLevel world, BlockPos pos, Random random) {
		super.m_7458_(blockstate, world, pos, random);
		FormSBtigeobdeiteuProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new WildSBBlockEntity(pos, state);
	}

	@Override
	public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
		super.m_8133_(state, world, pos, eventID, eventParam);
		BlockEntity blockEntity = world.m_7702_(pos);
		// Returns false when no block entity exists at pos; otherwise the entity decides whether
		// the event was handled.
		return blockEntity == null ? false : blockEntity.m_7531_(eventID, eventParam);
	}

	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		// The predicate matches exactly one render type, so the block is drawn only in that layer.
		ItemBlockRenderTypes.setRenderLayer(HanewVillageModModBlocks.WILD_SB.get(), renderType -> renderType == RenderType.m_110463_());
	}

}
