package jalrevik.item;

import jalrevik.block.AnotherPortalBlock;
import jalrevik.procedures.AnothercaweonmunteurigeogasayongdoelsiProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/**
 * Opens a gate to the "another" level: used on a block, it places a gate in the empty space on the
 * clicked face and tells the player the gate is open.
 */
public class AnotherItem extends Item {
	public AnotherItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}

	/**
	 * Does nothing when the space on the clicked face is taken. The gate is placed on the server
	 * only; the client just reports success.
	 */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level world = context.m_43725_();
		BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
		if (!world.m_46859_(pos))
			return InteractionResult.PASS;
		if (!world.m_5776_()) {
			AnotherPortalBlock.portalSpawn(world, pos);
			AnothercaweonmunteurigeogasayongdoelsiProcedure.execute(context.m_43723_());
		}
		return InteractionResult.m_19078_(world.m_5776_());
	}
}
