// Stand-in for the game (not the real Minecraft): the game's own items the mod names. Where the mod's files show what an
// item is (a trade screen's icon texture), it has that id; the others are plain items named by their field.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Items {
	public static final Item AIR = item("air");
	public static final Item DIRT = block(Blocks.DIRT), GRASS_BLOCK = block(Blocks.GRASS_BLOCK), f_50071_ = block(Blocks.f_50071_);
	// Named by the trade screens' icons for the offers that give them.
	public static final Item f_42487_ = item("painting"), f_42616_ = item("emerald"), f_42656_ = item("name_tag"), f_42620_ = item("potato"),
			f_42619_ = item("carrot"), f_42787_ = item("honey_bottle"), f_42784_ = item("honeycomb"), f_42687_ = item("pumpkin_pie"),
			f_42712_ = item("music_disc_pigstep"), f_186363_ = item("music_disc_otherside"), f_42711_ = item("music_disc_wait");
	// The rest of the Fellod's food list.
	public static final Item f_42410_ = item("f_42410_"), f_42436_ = item("f_42436_"), f_42437_ = item("f_42437_"), f_42400_ = item("f_42400_"),
			f_42718_ = item("f_42718_"), f_42674_ = item("f_42674_"), f_42677_ = item("f_42677_"), f_42406_ = item("f_42406_"),
			f_42572_ = item("f_42572_"), f_42575_ = item("f_42575_"), f_42780_ = item("f_42780_"), f_151079_ = item("f_151079_"),
			f_42526_ = item("f_42526_"), f_42527_ = item("f_42527_"), f_42528_ = item("f_42528_"), f_42530_ = item("f_42530_"),
			f_42531_ = item("f_42531_"), f_42485_ = item("f_42485_"), f_42486_ = item("f_42486_"), f_42579_ = item("f_42579_"),
			f_42580_ = item("f_42580_"), f_42581_ = item("f_42581_"), f_42582_ = item("f_42582_"), f_42697_ = item("f_42697_"),
			f_42698_ = item("f_42698_"), f_42699_ = item("f_42699_"), f_42658_ = item("f_42658_"), f_42659_ = item("f_42659_"),
			f_42732_ = item("f_42732_"), f_42734_ = item("f_42734_");

	private static Item item(String name) {
		return BuiltInRegistries.ITEM.register(new ResourceLocation("minecraft", name), new Item(new Item.Properties()));
	}

	/** The block's item, under the block's id. */
	private static Item block(Block block) {
		return BuiltInRegistries.ITEM.register(BuiltInRegistries.BLOCK.getKey(block), new BlockItem(block, new Item.Properties()));
	}
}
