package jalrevik.world.inventory;

import jalrevik.init.HanewVillageModModMenus;
import jalrevik.procedures.HanewgetgifteventProcedure;
import jalrevik.procedures.HanewgiftguiThisGUIIsClosedProcedure;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * The gift menu: an item put in slot 0 is given to the talking Hanew at once (HanewgetgifteventProcedure, which takes
 * the gift and closes the menu).
 */
public class HanewgiftguiMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public static final HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Container internal = new SimpleContainer(1);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public HanewgiftguiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(HanewVillageModModMenus.HANEWGIFTGUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
		this.customSlots.put(0, this.addSlot(new Slot(internal, 0, 80, 35) {
			@Override
			public void setChanged() {
				super.setChanged();
				// Only an item put in counts, on the server; the slot the gift event empties does not.
				if (!world.isClientSide() && hasItem())
					HanewgetgifteventProcedure.execute(world, HanewgiftguiMenu.this.x, HanewgiftguiMenu.this.y, HanewgiftguiMenu.this.z, entity);
			}
		}));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public Map<Integer, Slot> get() {
		return customSlots;
	}

	/** Closing on the server ends the talk; a gift the Hanew did not take goes back to the player. */
	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
		if (!world.isClientSide()) {
			HanewgiftguiThisGUIIsClosedProcedure.execute(world, x, y, z, entity);
			ItemHandlerHelper.giveItemToPlayer(playerIn, internal.removeItem(0, internal.getItem(0).getCount()));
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
