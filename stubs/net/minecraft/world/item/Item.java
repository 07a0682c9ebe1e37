// Stand-in for the game (not the real Minecraft): an item kind with its properties; using it eats it when it is food.
package net.minecraft.world.item;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Item {
	/** The block item of each block, filled as block items are made (Block.asItem reads it). */
	static final Map<Block, Item> BY_BLOCK = new IdentityHashMap<>();
	private final int maxStackSize;
	private final FoodProperties food;

	public Item(Properties properties) {
		this.maxStackSize = properties.maxStackSize;
		this.food = properties.food;
	}

	/** The item placing this block, or air when it has none. */
	public static Item byBlock(Block block) {
		return BY_BLOCK.getOrDefault(block, Items.AIR);
	}

	public Item asItem() {
		return this;
	}

	public int getMaxStackSize() {
		return maxStackSize;
	}

	public boolean isEdible() {
		return food != null;
	}

	public boolean m_41472_() {
		return isEdible();
	}

	public FoodProperties getFoodProperties() {
		return food;
	}

	public FoodProperties m_41473_() {
		return getFoodProperties();
	}

	public String getDescriptionId() {
		ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
		return "item." + id.getNamespace() + "." + id.getPath();
	}

	/** Used in the air (the host's entry point). */
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		return m_7203_(level, player, hand);
	}

	/** Food is eaten at once (the stand-in has no eating animation): the player's food data gains its values. */
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		if (!isEdible())
			return InteractionResultHolder.pass(stack);
		if (!level.isClientSide()) {
			player.getFoodData().eat(food.getNutrition(), food.getSaturationModifier());
			stack.shrink(1);
		}
		return InteractionResultHolder.consume(stack);
	}

	/** Used on a block (the host's entry point). */
	public InteractionResult useOn(UseOnContext context) {
		return m_6225_(context);
	}

	public InteractionResult m_6225_(UseOnContext context) {
		return InteractionResult.PASS;
	}

	public int m_8105_(ItemStack stack) {
		return isEdible() ? 32 : 0;
	}

	public float m_8102_(ItemStack stack, BlockState state) {
		return 1f;
	}

	public void appendHoverText(ItemStack stack, Level level, List<Component> lines, TooltipFlag flag) {
		m_7373_(stack, level, lines, flag);
	}

	public void m_7373_(ItemStack stack, Level level, List<Component> lines, TooltipFlag flag) {
	}

	public static class Properties {
		int maxStackSize = 64;
		FoodProperties food;

		public Properties stacksTo(int max) {
			this.maxStackSize = max;
			return this;
		}

		public Properties m_41487_(int max) {
			return stacksTo(max);
		}

		/** Rarity only colours the name, which the stand-in does not draw. */
		public Properties rarity(Rarity rarity) {
			return this;
		}

		public Properties m_41497_(Rarity rarity) {
			return rarity(rarity);
		}

		public Properties food(FoodProperties food) {
			this.food = food;
			return this;
		}

		public Properties m_41489_(FoodProperties food) {
			return food(food);
		}
	}
}
