package jalrevik.block;

import jalrevik.init.HanewVillageModModBlocks;
import jalrevik.procedures.AnothercaweonmuneultonghaeseoidonghalsuisseumProcedure;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * Gate between the overworld and the level "jalrevik:another". An entity that walks into it is
 * moved to the other level, at the same x and z, on top of the ground there.
 */
public class AnotherPortalBlock extends Block {
	public static final ResourceKey<Level> ANOTHER = ResourceKey.create(Registries.DIMENSION, new ResourceLocation("jalrevik:another"));

	public AnotherPortalBlock() {
		// Walk-through and unbreakable by hand.
		super(BlockBehaviour.Properties.of().sound(SoundType.GLASS).strength(-1f, 3600000f).noCollission().noOcclusion());
	}

	/**
	 * Opens a gate at the given position by placing one portal block there.
	 */
	public static void portalSpawn(Level world, BlockPos pos) {
		world.setBlock(pos, HanewVillageModModBlocks.ANOTHER_PORTAL.get().defaultBlockState(), 3);
	}

	/**
	 * Server side only. Entities the procedure refuses (Hanews and villagers) stay; the portal
	 * cooldown keeps an entity from being sent back at once.
	 */
	@Override
	public void entityInside(BlockState state, Level world, BlockPos pos, Entity entity) {
		if (!(world instanceof ServerLevel _level) || entity.isOnPortalCooldown() || !AnothercaweonmuneultonghaeseoidonghalsuisseumProcedure.execute(entity))
			return;
		ServerLevel _dest = _level.getServer().getLevel(world.dimension() == ANOTHER ? Level.OVERWORLD : ANOTHER);
		if (_dest == null)
			return;
		double x = entity.getX();
		double z = entity.getZ();
		entity.setPortalCooldown();
		entity.teleportTo(_dest, x, _dest.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(x), (int) Math.floor(z)), z, Set.of(), entity.getYRot(),
				entity.getXRot());
	}
}
