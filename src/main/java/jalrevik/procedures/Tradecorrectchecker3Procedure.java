/*
 * Sets the result slot of a player's open menu from a trade code kept in the player's capability
 * data. For codes 1 to 6, the code checks that slot 0 holds one specific input item with a stack
 * of at least 32. If it does, one matching reward goes into slot 1; if not, slot 1 is emptied.
 * Slot 0 is only read here, never reduced. The helper getitemamount supplies the stack size, and
 * both methods need the menu to expose its slots as a Map behind a Supplier.
 */
package jalrevik.procedures;

import jalrevik.init.HanewVillageModModItems;
import jalrevik.network.HanewVillageModModVariables;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class Tradecorrectchecker3Procedure {
	/**
	 * Each call rebuilds slot 1 from scratch, so repeating it with unchanged input gives the same
	 * result. The code is reread for each of the six blocks and this method never changes it, so
	 * at most one block acts. A code outside 1 to 6 leaves slot 1 untouched. The orElse fallback
	 * to a fresh PlayerVariables lets the field be read even when the capability is absent.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before any capability lookup, which would otherwise dereference
		// it.
		if (entity == null)
			return;
		// Code 1 wants a block's item form. Codes 2 to 5 want HANEWCOIN, and code 6 wants
		// STARBERRY.
		if ((entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HanewVillageModModVariables.PlayerVariables())).looking_for_offering == 1) {
			// If the entity is not a ServerPlayer or its menu lacks the slot Map, the ternary
			// yields the empty stack, so the item test fails. The else branch then runs but does
			// nothing, for the same reason. With 40 of the item in slot 0 the test passes; with 31
			// it fails and slot 1 is cleared.
			if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr
					&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == Blocks.f_50071_.m_5456_()
					&& getitemamount(entity, 0) >= 32) {
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					// The reward count is always one, however far slot 0 exceeds 32: 64 coins
					// still show a single reward.
					ItemStack _setstack = new ItemStack(HanewVillageModModItems.HANEWCOIN.get());
					_setstack.m_41764_(1);
					((Slot) _slots.get(1)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			} else {
				// The result is cleared whenever slot 0 does not hold 32 of the wanted item.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(1)).m_5852_(ItemStack.f_41583_);
					_player.f_36096_.m_38946_();
				}
			}
		}
		// Example: code 2 with 40 HANEWCOIN in slot 0 puts one HANEWVILLAGESONGVERNIGHT in slot 1.
		// With 31 coins, or with any other item, slot 1 is emptied.
		if ((entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HanewVillageModModVariables.PlayerVariables())).looking_for_offering == 2) {
			if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr
					&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == HanewVillageModModItems.HANEWCOIN.get()
					&& getitemamount(entity, 0) >= 32) {
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(HanewVillageModModItems.HANEWVILLAGESONGVERNIGHT.get());
					_setstack.m_41764_(1);
					((Slot) _slots.get(1)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			} else {
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(1)).m_5852_(ItemStack.f_41583_);
					_player.f_36096_.m_38946_();
				}
			}
		}
		// Codes 3, 4 and 5 share the coin input and the threshold of 32, and differ only in the
		// reward stack they build.
		if ((entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HanewVillageModModVariables.PlayerVariables())).looking_for_offering == 3) {
			if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr
					&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == HanewVillageModModItems.HANEWCOIN.get()
					&& getitemamount(entity, 0) >= 32) {
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(HanewVillageModModItems.HANEWS_VILLAGESSONGDAYVER.get());
					_setstack.m_41764_(1);
					((Slot) _slots.get(1)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			} else {
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(1)).m_5852_(ItemStack.f_41583_);
					_player.f_36096_.m_38946_();
				}
			}
		}
		if ((entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HanewVillageModModVariables.PlayerVariables())).looking_for_offering == 4) {
			if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr
					&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == HanewVillageModModItems.HANEWCOIN.get()
					&& getitemamount(entity, 0) >= 32) {
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Items.f_42712_);
					_setstack.m_41764_(1);
					((Slot) _slots.get(1)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			} else {
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(1)).m_5852_(ItemStack.f_41583_);
					_player.f_36096_.m_38946_();
				}
			}
		}
		if ((entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HanewVillageModModVariables.PlayerVariables())).looking_for_offering == 5) {
			if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr
					&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == HanewVillageModModItems.HANEWCOIN.get()
					&& getitemamount(entity, 0) >= 32) {
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Items.f_186363_);
					_setstack.m_41764_(1);
					((Slot) _slots.get(1)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			} else {
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(1)).m_5852_(ItemStack.f_41583_);
					_player.f_36096_.m_38946_();
				}
			}
		}
		// Code 6 is the one case whose input is STARBERRY rather than coins; the threshold is
		// still 32.
		if ((entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HanewVillageModModVariables.PlayerVariables())).looking_for_offering == 6) {
			if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr
					&& _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == HanewVillageModModItems.STARBERRY.get()
					&& getitemamount(entity, 0) >= 32) {
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Items.f_42711_);
					_setstack.m_41764_(1);
					((Slot) _slots.get(1)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			} else {
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(1)).m_5852_(ItemStack.f_41583_);
					_player.f_36096_.m_38946_();
				}
			}
		}
	}

	// Stack size in the given slot of the player's open menu, 0 if there is none
	private static int getitemamount(Entity entity, int sltid) {
		// Anything other than a ServerPlayer yields 0, which fails every at-least-32 test in
		// execute.
		if (entity instanceof ServerPlayer) {
			ServerPlayer _player = (ServerPlayer) entity;
			// sltid must be a key in the slot Map, because the looked-up Slot is used without a
			// null check.
			if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
				// A null stack counts as 0, the same as a missing menu.
				if (stack != null) {
					return stack.m_41613_();
				}
			}
		}
		// Returning 0 instead of failing means a wrong menu simply leads execute into its clearing
		// branch.
		return 0;
	}
}
