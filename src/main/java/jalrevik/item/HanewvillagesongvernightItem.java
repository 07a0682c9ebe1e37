/*
 * Defines a rare music disc that stacks to one, gives comparator value 0 and plays
 * jalrevik:hvs_ver.night for 3240 ticks, which is 162 seconds at 20 ticks per second.
 */
package jalrevik.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;

public class HanewvillagesongvernightItem extends RecordItem {
	public HanewvillagesongvernightItem() {
		super(0,
				() -> BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("jalrevik:hvs_ver.night")),
				new Item.Properties().stacksTo(1).rarity(Rarity.RARE), 3240);
	}
}
