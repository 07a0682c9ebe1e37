// Stand-in for the game (not the real Minecraft): a count of one item kind.
package net.minecraft.world.item;


import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
	/** Twin of EMPTY. */
	public static final ItemStack f_41583_ = EMPTY;
	/**
	 * Stacks in this stub hold no NBT tag, so copy, save and of keep only item and count, and
	 * getHoverName never shows a custom name, unlike the game's stacks.
	 */
	private final Item item;
	private int count;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item == null ? Items.AIR : item;
		this.count = count;
	}

	public ItemStack(Block block) {
		this(Item.byBlock(block), 1);
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public Item m_41720_() {
		return getItem();
	}

	public boolean isEmpty() {
		return this == EMPTY || item == Items.AIR || count <= 0;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public int m_41613_() {
		return getCount();
	}

	/** The shared empty stack keeps its count. */
	public void setCount(int count) {
		if (this != EMPTY)
			this.count = count;
	}

	public void m_41764_(int count) {
		setCount(count);
	}

	public void grow(int amount) {
		setCount(count + amount);
	}

	public void shrink(int amount) {
		setCount(count - amount);
	}

	/** Takes up to amount off this stack into a new one. */
	public ItemStack split(int amount) {
		int n = Math.min(amount, getCount());
		ItemStack taken = copyWithCount(n);
		shrink(n);
		return taken;
	}

	public ItemStack copy() {
		return isEmpty() ? EMPTY : new ItemStack(item, count);
	}

	public ItemStack copyWithCount(int count) {
		return isEmpty() || count <= 0 ? EMPTY : new ItemStack(item, count);
	}

	public int getMaxStackSize() {
		return getItem().getMaxStackSize();
	}

	public boolean is(Item item) {
		return getItem() == item;
	}

	public boolean is(TagKey<Item> tag) {
		return !isEmpty() && tag.contains(BuiltInRegistries.ITEM.getKey(item));
	}

	public static boolean isSameItem(ItemStack a, ItemStack b) {
		return a.getItem() == b.getItem();
	}

	public Component getHoverName() {
		return Component.translatable(getItem().getDescriptionId());
	}

	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		return getItem().use(level, player, hand);
	}

	public InteractionResult useOn(UseOnContext context) {
		return getItem().useOn(context);
	}

	public CompoundTag save(CompoundTag tag) {
		tag.putString("id", String.valueOf(BuiltInRegistries.ITEM.getKey(getItem())));
		tag.putInt("Count", getCount());
		return tag;
	}

	public static ItemStack of(CompoundTag tag) {
		Item item = BuiltInRegistries.ITEM.get(new ResourceLocation(tag.getString("id")));
		return item == null ? EMPTY : new ItemStack(item, tag.getInt("Count"));
	}

	@Override
	public String toString() {
		ResourceLocation id = BuiltInRegistries.ITEM.getKey(getItem());
		return getCount() + " " + id;
	}
}
