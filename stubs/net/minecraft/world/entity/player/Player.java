// Stand-in for the game (not the real Minecraft): a player: inventory and hands, food, the open menu, messages, right
// clicks on entities. Players do not fall or think: the human moves them.
package net.minecraft.world.entity.player;

import net.minecraft.commands.CommandSource;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity implements CommandSource {
	private final Inventory inventory = new Inventory(this);
	private final FoodData foodData = new FoodData();
	private final Abilities abilities = new Abilities();
	/** The open menu, or null; both names are one menu, written only by setContainerMenu. */
	public AbstractContainerMenu containerMenu, f_36096_;
	private boolean closing;

	protected Player(Level level) {
		super(EntityType.PLAYER, level);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public FoodData getFoodData() {
		return foodData;
	}

	public Abilities getAbilities() {
		return abilities;
	}

	public void setContainerMenu(AbstractContainerMenu menu) {
		containerMenu = f_36096_ = menu;
	}

	@Override
	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : inventory.offhand;
	}

	/** Right-clicks an entity with the item in the hand (the console's `interact`). */
	public InteractionResult interactOn(Entity entity, InteractionHand hand) {
		return entity.interact(this, hand);
	}

	/** Throws the stack out at the player's feet. */
	public ItemEntity drop(ItemStack stack, boolean randomly) {
		if (stack.isEmpty())
			return null;
		ItemEntity item = new ItemEntity(level(), getX(), getY(), getZ(), stack);
		if (!level().isClientSide())
			level().addFreshEntity(item);
		return item;
	}

	/** A message shown to this player, in the chat or (actionBar) above the hotbar. */
	public abstract void displayClientMessage(Component message, boolean actionBar);

	public void m_5661_(Component message, boolean actionBar) {
		displayClientMessage(message, actionBar);
	}

	@Override
	public void sendSystemMessage(Component message) {
		displayClientMessage(message, false);
	}

	/** Closes the open menu. */
	public abstract void closeContainer();

	public void m_6915_() {
		closeContainer();
	}

	/** Closes this side's menu: it is told first (still open, so what it runs can read its slots), then forgotten. */
	protected void closeMenuHere() {
		AbstractContainerMenu menu = containerMenu;
		if (menu == null || closing)
			return;
		closing = true;
		try {
			menu.removed(this);
		} finally {
			closing = false;
		}
		if (containerMenu == menu)
			setContainerMenu(null);
	}

	@Override
	public void m_8107_() {
	}
}
