/*
 * Sets a furnace burn time of 1600 for the aged tree log's item and leaves other items' burn times
 * as they are.
 */
package jalrevik.init;

import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HanewVillageModModFuels {
	@SubscribeEvent
	public static void furnaceFuelBurnTimeEvent(FurnaceFuelBurnTimeEvent event) {
		if (event.getItemStack().m_41720_() == HanewVillageModModBlocks.AGED_TREE_LOG.get().m_5456_())
			event.setBurnTime(1600);
	}
}
