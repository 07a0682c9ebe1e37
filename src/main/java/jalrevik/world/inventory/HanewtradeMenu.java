package jalrevik.world.inventory;

import jalrevik.network.HanewVillageModModVariables;
import jalrevik.procedures.HanewtardingGUIiGUIgadadhyeosseulddaeProcedure;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * What the four trade menus share. Slot 0 takes the payment, slot 2 a second payment, and slot 1 shows what the
 * menu's checker offers for them under the chosen offer. Taking that result pays the offer's price; closing the menu
 * hands the payment back.
 */
public abstract class HanewtradeMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/** What offers 1 to 6 take from slot 0 and from slot 2: the amounts the checker asks for. */
	private final int[] price, secondPrice;
	private final Consumer<Entity> checker;
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Container internal = new SimpleContainer(3);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	protected HanewtradeMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData, int[] price, int[] secondPrice, Consumer<Entity> checker) {
		super(type, id);
		this.price = price;
		this.secondPrice = secondPrice;
		this.checker = checker;
		this.entity = inv.player;
		this.world = inv.player.level();
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
		this.customSlots.put(0, this.addSlot(paymentSlot(0, 136, 46)));
		this.customSlots.put(1, this.addSlot(new Slot(internal, 1, 226, 46) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				return false;
			}

			@Override
			public void onTake(Player player, ItemStack stack) {
				super.onTake(player, stack);
				pay();
			}
		}));
		this.customSlots.put(2, this.addSlot(paymentSlot(2, 163, 46)));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 108 + sj * 18, 93 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 108 + si * 18, 151));
	}

	/** A payment slot: whenever it changes, the checker fills or clears the result again. */
	private Slot paymentSlot(int index, int slotX, int slotY) {
		return new Slot(internal, index, slotX, slotY) {
			@Override
			public void setChanged() {
				super.setChanged();
				check();
			}
		};
	}

	/** Runs the checker afresh on the server: it fills slot 1 for a right payment and clears it for any other. */
	public void check() {
		if (world.isClientSide())
			return;
		checker.accept(entity);
		broadcastChanges();
	}

	/** An offer button was pressed: button k (0 to 5) chooses offer k + 1, and an open trade menu checks its payment again. */
	public static void chooseOffer(Player entity, int buttonID) {
		HanewVillageModModVariables.PlayerVariables _vars = entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES);
		_vars.looking_for_offering = buttonID + 1;
		_vars.syncPlayerVariables(entity);
		if (entity.containerMenu instanceof HanewtradeMenu _menu)
			_menu.check();
	}

	/** The result was taken: the chosen offer's price leaves the payment slots, and what is left is checked again. */
	private void pay() {
		int offer = (int) entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES).looking_for_offering;
		if (offer >= 1 && offer <= 6) {
			internal.removeItem(0, price[offer - 1]);
			internal.removeItem(2, secondPrice[offer - 1]);
		}
		check();
	}

	@Override
	public Map<Integer, Slot> get() {
		return customSlots;
	}

	/** Closing on the server hands slots 0 and 2 back (the procedure); the result in slot 1 was never paid for. */
	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
		if (!world.isClientSide()) {
			HanewtardingGUIiGUIgadadhyeosseulddaeProcedure.execute(world, x, y, z, entity);
			for (int i = 0; i < internal.getContainerSize(); i++)
				internal.setItem(i, ItemStack.EMPTY);
		}
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		return ItemStack.EMPTY;
	}
}
