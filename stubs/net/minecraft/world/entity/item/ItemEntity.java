// Stand-in for the game (not the real Minecraft): a stack of items lying in the world.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	/**
	 * The type's factory here makes no entity (null), unlike the game, where the type creates an
	 * ItemEntity.
	 */
	public static final EntityType<ItemEntity> TYPE = EntityType.Builder.<ItemEntity>of((type, level) -> null, net.minecraft.world.entity.MobCategory.MISC)
			.sized(0.25f, 0.25f).build("item");
	private ItemStack stack;

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		super(TYPE, level);
		this.stack = stack;
		setPos(x, y, z);
	}

	public ItemStack getItem() {
		return stack;
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		tag.put("Item", stack.save(new CompoundTag()));
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		stack = ItemStack.of(tag.getCompound("Item"));
	}
}
