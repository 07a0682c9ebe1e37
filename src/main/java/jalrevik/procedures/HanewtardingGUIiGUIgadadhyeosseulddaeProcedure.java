/*
 * Runs when the trading GUI closes. It first runs the gift GUI's close procedure, then hands the
 * stacks in slots 0 and 2 of a server player's open slot map back to the player. Slot 1 is never
 * returned. A player that is not a ServerPlayer gets f_41583_ for both slots instead.
 */
package jalrevik.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

public class HanewtardingGUIiGUIgadadhyeosseulddaeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		HanewgiftguiThisGUIIsClosedProcedure.execute(world, x, y, z, entity);
		if (entity instanceof Player _player) {
			// Slot 0 is read only when f_36096_ is a Supplier whose value is a Map; otherwise
			// f_41583_ is used.
			ItemStack _setstack = (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_);
			// The count is set to the same slot's current count, or to 0 when the slot map cannot
			// be reached.
			_setstack.m_41764_(new Object() {
				public int getAmount(int sltid) {
					if (entity instanceof ServerPlayer _player) {
						if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
							if (_stk != null)
								return _stk.m_41613_();
						}
					}
					return 0;
				}
			}.getAmount(0));
			// Forge's giveItemToPlayer inserts the stack into the player's inventory and drops
			// whatever does not fit.
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		// Same steps as above for slot 2.
		if (entity instanceof Player _player) {
			ItemStack _setstack = (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_);
			_setstack.m_41764_(new Object() {
				public int getAmount(int sltid) {
					if (entity instanceof ServerPlayer _player) {
						if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
							if (_stk != null)
								return _stk.m_41613_();
						}
					}
					return 0;
				}
			}.getAmount(2));
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
	}
}
