/*
 * Defines a non-colliding flower block that owns a block entity. On each server random tick it
 * runs the inherited tick logic and then passes its integer x, y and z to
 * FormSBtigeobdeiteuProcedure. Block events that reach the block are answered by whatever block
 * entity stands at the same position. The static registerRenderLayer is client-only and reads the
 * FORM_SB registry entry, so it has to run on the client after that entry is registered.
 */
package jalrevik.block;

import jalrevik.block.entity.FormSBBlockEntity;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class FormSBBlock extends FlowerBlock implements EntityBlock {

	public FormSBBlock() {
		// The 0 is the effect duration FlowerBlock stores. The property chain turns on random
		// ticking, which the tick override below depends on, and the lambda gives a light level of
		// 12 to every state.
		super(MobEffects.f_19596_, 0,

				BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60977_().m_60910_().m_60918_(SoundType.f_56758_).m_60966_().m_60953_(s -> 12));
	}

	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 100;
	}

	@Override
	public BlockPathTypes getAiPathNodeType(BlockState state, BlockGetter world, BlockPos pos, Mob entity) {
		// Mob pathfinding sees this cell as OPEN for every state, whereas WildSBBlock reports
		// WALKABLE.
		return BlockPathTypes.OPEN;
	}

	@Override
	public net.minecraft.world.level.block.state.BlockBehaviour.OffsetType m_5858_() {
		// NONE keeps the model centred in its cell instead of taking the per-position offset that
		// plain flowers get.
		return BlockBehaviour.OffsetType.NONE;
	}

	@Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 60;
	}

	@Override
	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		return new ItemStack(HanewVillageModModBlocks.FORM_SB.get());
	}

	@Override
	public void m_7458_(BlockState blockstate, ServerLevel world, BlockPos pos, Random random) {
		super.m_7458_(blockstate, world, pos, random);
		// Runs after the parent tick, so a block at (10, 64, -3) calls execute(world, 10, 64, -3).
		FormSBtigeobdeiteuProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new FormSBBlockEntity(pos, state);
	}

	@Override
	public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
		super.m_8133_(state, world, pos, eventID, eventParam);
		BlockEntity blockEntity = world.m_7702_(pos);
		// The parent result is ignored: the answer comes from the block entity, or is false when
		// none is found at pos.
		return blockEntity == null ? false : blockEntity.m_7531_(eventID, eventParam);
	}

	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		ItemBlockRenderTypes.setRenderLayer(HanewVillageModModBlocks.FORM_SB.get(), renderType -> renderType == RenderType.m_110463_());
	}

}
