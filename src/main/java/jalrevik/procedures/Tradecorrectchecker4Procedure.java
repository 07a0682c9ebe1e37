/*
 * Puts a reward stack in slot 1 of a player's open menu when slot 0 holds enough of the payment
 * item for the selected trade. execute reads looking_for_offering from the player's
 * PLAYER_VARIABLES_CAPABILITY and runs one of six blocks of the same shape, for values 1 to 6.
 * Each block pairs a payment item and a minimum amount with a reward item. The menu is reached
 * through the ServerPlayer's f_36096_ field, which must be a Supplier yielding a Map from slot
 * index to Slot. Only slot 1 is written here; nothing in slot 0 is removed.
 */
package jalrevik.procedures;

import jalrevik.init.HanewVillageModModItems;
import jalrevik.network.HanewVillageModModVariables;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class Tradecorrectchecker4Procedure {
	public static void execute(Entity entity) {
		// A null entity returns at once. A non-ServerPlayer gets past this check but fails every
		// instanceof test below, so it also changes nothing.
		if (entity == null)
			return;
		// Slot 0 holds the offered payment, slot 1 shows the matching reward
		if ((entity
				.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HanewVillageModModVariables.PlayerVariables())).looking_for_offering == 1) {
			// The ternary yields ItemStack.f_41583_ when the player, Supplier or Map check fails,
			// and the item comparison then runs on that stack. Because && short-circuits,
			// getAmount only runs once slot 0 holds STARBERRY.
			if (((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
					? ((Slot) _slt.get(0)).m_7993_()
					: ItemStack.f_41583_)).m_41720_() == HanewVillageModModItems.STARBERRY.get() && (new Object() {
						// getAmount sits in an anonymous class so it can repeat the same player,
						// Supplier and Map checks for any slot index. It returns m_41613_ of the
						// stack in slot sltid, and the caller compares that value to the block's
						// threshold.
						public int getAmount(int sltid) {
							if (entity instanceof ServerPlayer _player) {
								AbstractContainerMenu _current = _player.f_36096_;
								if (_current instanceof Supplier _supplier) {
									if (_supplier.get() instanceof Map _slt) {
										ItemStack _stk = ((Slot) _slt.get(sltid)).m_7993_();
										// A null stack falls through to 0, which is below every
										// threshold used here (3 to 9).
										if (_stk != null)
											return _stk.m_41613_();
									}
								}
							}
							// Returning 0 when the entity is not a ServerPlayer, or when the menu
							// lacks the Supplier and Map shape, makes the comparison fail and
							// sends control to the else branch.
							return 0;
						}
					}.getAmount(0)) >= 7) {
				// Offering 1 puts a fresh HANEWCOIN stack in slot 1 when slot 0 holds at least 7
				// STARBERRY. For example, 7 passes, while 6 goes to the else branch and slot 1 is
				// set to ItemStack.f_41583_.
				if (entity instanceof ServerPlayer _player) {
					AbstractContainerMenu _menu = _player.f_36096_;
					if (_menu instanceof Supplier _supplier) {
						Object _slotobj = _supplier.get();
						if (_slotobj instanceof Map _slots) {
							// A new stack is built on every call, and m_41764_(1) is applied to it
							// before m_5852_ stores it in slot 1.
							ItemStack _setstack = new ItemStack(HanewVillageModModItems.HANEWCOIN.get());
							_setstack.m_41764_(1);
							((Slot) _slots.get(1)).m_5852_(_setstack);
							// m_38946_ is called on the same menu right after slot 1 is written,
							// in both the reward branch and the else branch.
							_player.f_36096_.m_38946_();
						}
					}
				}
			} else {
				// The else branch covers both a wrong item and too small an amount. It writes
				// ItemStack.f_41583_ into slot 1, so a reward placed by an earlier call is
				// replaced once slot 0 no longer qualifies.
				if (entity instanceof ServerPlayer _player) {
					AbstractContainerMenu _menu = _player.f_36096_;
					if (_menu instanceof Supplier _supplier) {
						Object _slotobj = _supplier.get();
						if (_slotobj instanceof Map _slots) {
							((Slot) _slots.get(1)).m_5852_(ItemStack.f_41583_);
							_player.f_36096_.m_38946_();
						}
					}
				}
			}
		}
		// Each block reads the capability again and falls back to a fresh PlayerVariables when it
		// is absent. Nothing here changes looking_for_offering and each block tests a different
		// value, so at most one of the six blocks acts per call.
		if ((entity
				.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HanewVillageModModVariables.PlayerVariables())).looking_for_offering == 2) {
			// Offering 2 takes the same STARBERRY payment as offering 1, but with a lower
			// threshold of 5, and it gives Items.f_42687_ instead of HANEWCOIN.
			if (((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
					? ((Slot) _slt.get(0)).m_7993_()
					: ItemStack.f_41583_)).m_41720_() == HanewVillageModModItems.STARBERRY.get() && (new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof ServerPlayer _player) {
								AbstractContainerMenu _current = _player.f_36096_;
								if (_current instanceof Supplier _supplier) {
									if (_supplier.get() instanceof Map _slt) {
										ItemStack _stk = ((Slot) _slt.get(sltid)).m_7993_();
										if (_stk != null)
											return _stk.m_41613_();
									}
								}
							}
							return 0;
						}
					}.getAmount(0)) >= 5) {
				if (entity instanceof ServerPlayer _player) {
					AbstractContainerMenu _menu = _player.f_36096_;
					if (_menu instanceof Supplier _supplier) {
						Object _slotobj = _supplier.get();
						if (_slotobj instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(Items.f_42687_);
							_setstack.m_41764_(1);
							((Slot) _slots.get(1)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				}
			} else {
				if (entity instanceof ServerPlayer _player) {
					AbstractContainerMenu _menu = _player.f_36096_;
					if (_menu instanceof Supplier _supplier) {
						Object _slotobj = _supplier.get();
						if (_slotobj instanceof Map _slots) {
							((Slot) _slots.get(1)).m_5852_(ItemStack.f_41583_);
							_player.f_36096_.m_38946_();
						}
					}
				}
			}
		}
		// Offerings 3 to 6 switch the payment to HANEWCOIN, the item that offering 1 hands out as
		// its reward.
		if ((entity
				.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HanewVillageModModVariables.PlayerVariables())).looking_for_offering == 3) {
			if (((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
					? ((Slot) _slt.get(0)).m_7993_()
					: ItemStack.f_41583_)).m_41720_() == HanewVillageModModItems.HANEWCOIN.get() && (new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof ServerPlayer _player) {
								AbstractContainerMenu _current = _player.f_36096_;
								if (_current instanceof Supplier _supplier) {
									if (_supplier.get() instanceof Map _slt) {
										ItemStack _stk = ((Slot) _slt.get(sltid)).m_7993_();
										if (_stk != null)
											return _stk.m_41613_();
									}
								}
							}
							return 0;
						}
					}.getAmount(0)) >= 7) {
				if (entity instanceof ServerPlayer _player) {
					AbstractContainerMenu _menu = _player.f_36096_;
					if (_menu instanceof Supplier _supplier) {
						Object _slotobj = _supplier.get();
						if (_slotobj instanceof Map _slots) {
							// Offering 3 puts one Items.f_42616_ in slot 1 when slot 0 holds seven
							// or more HANEWCOIN.
							ItemStack _setstack = new ItemStack(Items.f_42616_);
							_setstack.m_41764_(1);
							((Slot) _slots.get(1)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				}
			} else {
				if (entity instanceof ServerPlayer _player) {
					AbstractContainerMenu _menu = _player.f_36096_;
					if (_menu instanceof Supplier _supplier) {
						Object _slotobj = _supplier.get();
						if (_slotobj instanceof Map _slots) {
							((Slot) _slots.get(1)).m_5852_(ItemStack.f_41583_);
							_player.f_36096_.m_38946_();
						}
					}
				}
			}
		}
		if ((entity
				.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HanewVillageModModVariables.PlayerVariables())).looking_for_offering == 4) {
			if (((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
					? ((Slot) _slt.get(0)).m_7993_()
					: ItemStack.f_41583_)).m_41720_() == HanewVillageModModItems.HANEWCOIN.get() && (new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof ServerPlayer _player) {
								AbstractContainerMenu _current = _player.f_36096_;
								if (_current instanceof Supplier _supplier) {
									if (_supplier.get() instanceof Map _slt) {
										ItemStack _stk = ((Slot) _slt.get(sltid)).m_7993_();
										if (_stk != null)
											return _stk.m_41613_();
									}
								}
							}
							return 0;
						}
					}.getAmount(0)) >= 3) {
				if (entity instanceof ServerPlayer _player) {
					AbstractContainerMenu _menu = _player.f_36096_;
					if (_menu instanceof Supplier _supplier) {
						Object _slotobj = _supplier.get();
						if (_slotobj instanceof Map _slots) {
							// Offering 4 needs only 3 HANEWCOIN. For example, a count of 3 passes
							// the >= test and slot 1 receives Items.f_42787_.
							ItemStack _setstack = new ItemStack(Items.f_42787_);
							_setstack.m_41764_(1);
							((Slot) _slots.get(1)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				}
			} else {
				if (entity instanceof ServerPlayer _player) {
					AbstractContainerMenu _menu = _player.f_36096_;
					if (_menu instanceof Supplier _supplier) {
						Object _slotobj = _supplier.get();
						if (_slotobj instanceof Map _slots) {
							((Slot) _slots.get(1)).m_5852_(ItemStack.f_41583_);
							_player.f_36096_.m_38946_();
						}
					}
				}
			}
		}
		if ((entity
				.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HanewVillageModModVariables.PlayerVariables())).looking_for_offering == 5) {
			if (((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
					? ((Slot) _slt.get(0)).m_7993_()
					: ItemStack.f_41583_)).m_41720_() == HanewVillageModModItems.HANEWCOIN.get() && (new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof ServerPlayer _player) {
								AbstractContainerMenu _current = _player.f_36096_;
								if (_current instanceof Supplier _supplier) {
									if (_supplier.get() instanceof Map _slt) {
										ItemStack _stk = ((Slot) _slt.get(sltid)).m_7993_();
										if (_stk != null)
											return _stk.m_41613_();
									}
								}
							}
							return 0;
						}
					}.getAmount(0)) >= 3) {
				if (entity instanceof ServerPlayer _player) {
					AbstractContainerMenu _menu = _player.f_36096_;
					if (_menu instanceof Supplier _supplier) {
						Object _slotobj = _supplier.get();
						if (_slotobj instanceof Map _slots) {
							// Offering 5 has the same payment and threshold as offering 4 and
							// differs only in its reward, Items.f_42784_.
							ItemStack _setstack = new ItemStack(Items.f_42784_);
							_setstack.m_41764_(1);
							((Slot) _slots.get(1)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				}
			} else {
				if (entity instanceof ServerPlayer _player) {
					AbstractContainerMenu _menu = _player.f_36096_;
					if (_menu instanceof Supplier _supplier) {
						Object _slotobj = _supplier.get();
						if (_slotobj instanceof Map _slots) {
							((Slot) _slots.get(1)).m_5852_(ItemStack.f_41583_);
							_player.f_36096_.m_38946_();
						}
					}
				}
			}
		}
		if ((entity
				.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HanewVillageModModVariables.PlayerVariables())).looking_for_offering == 6) {
			if (((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
					? ((Slot) _slt.get(0)).m_7993_()
					: ItemStack.f_41583_)).m_41720_() == HanewVillageModModItems.HANEWCOIN.get() && (new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof ServerPlayer _player) {
								AbstractContainerMenu _current = _player.f_36096_;
								if (_current instanceof Supplier _supplier) {
									if (_supplier.get() instanceof Map _slt) {
										ItemStack _stk = ((Slot) _slt.get(sltid)).m_7993_();
										if (_stk != null)
											return _stk.m_41613_();
									}
								}
							}
							return 0;
						}
					}.getAmount(0)) >= 9) {
				if (entity instanceof ServerPlayer _player) {
					AbstractContainerMenu _menu = _player.f_36096_;
					if (_menu instanceof Supplier _supplier) {
						Object _slotobj = _supplier.get();
						if (_slotobj instanceof Map _slots) {
							// Offering 6 has the highest threshold, 9 HANEWCOIN. With 8 coins
							// control still goes to the else branch, and slot 1 is set to
							// ItemStack.f_41583_.
							ItemStack _setstack = new ItemStack(Items.f_42656_);
							_setstack.m_41764_(1);
							((Slot) _slots.get(1)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				}
			} else {
				// A looking_for_offering value outside 1 to 6 matches none of the blocks, so slot
				// 1 is left as it was.
				if (entity instanceof ServerPlayer _player) {
					AbstractContainerMenu _menu = _player.f_36096_;
					if (_menu instanceof Supplier _supplier) {
						Object _slotobj = _supplier.get();
						if (_slotobj instanceof Map _slots) {
							((Slot) _slots.get(1)).m_5852_(ItemStack.f_41583_);
							_player.f_36096_.m_38946_();
						}
					}
				}
			}
		}
	}
}
