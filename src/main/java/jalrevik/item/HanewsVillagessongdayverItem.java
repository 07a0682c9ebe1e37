/*
 * Defines a rare music disc that stacks to one, gives comparator value 0 and plays
 * jalrevik:hvs_ver.day for 3600 ticks, which is 180 seconds at 20 ticks per second.
 */
package jalrevik.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;

public class HanewsVillagessongdayverItem extends RecordItem {
	public HanewsVillagessongdayverItem() {
		super(0,
				() -> BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("jalrevik:hvs_ver.day")),
				new Item.Properties().stacksTo(1).rarity(Rarity.RARE), 3600);
	}
}
