/*
 * Reads the player's selected offer number. For offers 1 to 6 it checks the payment in slot 0 of
 * the open menu's slot map against that offer's item and minimum count, and offer 4 also checks
 * slot 2. A match writes a fixed reward stack into slot 1, and a mismatch writes the empty stack
 * there, so the output follows the inputs each time execute runs. The slot map is reached by
 * treating the player's f_36096_ as a Supplier of a Map from slot index to Slot. Slots 0 and 2 are
 * only read, and nothing here takes payment away.
 */
package jalrevik.procedures;

import jalrevik.init.HanewVillageModModBlocks;
import jalrevik.init.HanewVillageModModItems;
import jalrevik.network.HanewVillageModModVariables;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Holds only the static execute entry point and keeps no state between calls, so each result
 * depends only on the capability value and the slot contents at the moment of the call.
 */
public class TradecorrectcheckerProcedure {
	// Puts the selected offer into output slot 1 when slot 0 holds enough payment, otherwise clears slot 1
	public static void execute(Entity entity) {
		// A null entity does nothing. A non-ServerPlayer gets past this check, but every write
		// below is guarded by a ServerPlayer check, so it changes nothing either.
		if (entity == null)
			return;
		// Each of the six blocks fetches the capability again and compares looking_for_offering
		// with its own number. The value is not changed in this method, so at most one block acts
		// per call, and a value outside 1 to 6 leaves slot 1 untouched. When the capability is
		// absent, a newly built PlayerVariables is read instead.
		if ((entity
				.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HanewVillageModModVariables.PlayerVariables())).looking_for_offering == 1) {
			// The ternary yields the empty stack when the menu is not a Supplier or its get()
			// result is not a Map, so the item test fails and control falls to the else branch
			// instead of throwing. When a Map is present, it needs an entry for key 0, since
			// get(0) is cast and called directly.
			if ((entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _current10
					&& _current10.get() instanceof Map _slots11 ? ((Slot) _slots11.get(0)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == HanewVillageModModItems.RAW_STARBERRY.get() && new Object() {
						// getAmount returns the m_41613_ count of the stack in the given slot. It
						// returns 0 when the entity is not a ServerPlayer, the supplier yields
						// null or the stack is null, and with 0 every threshold comparison below
						// is false.
						public int getAmount(int _sltid) {
							if (entity instanceof ServerPlayer _player) {
								Supplier<Map<Integer, Slot>> _current = () -> null;
								if (_player.f_36096_ instanceof Supplier) {
									_current = (Supplier<Map<Integer, Slot>>) _player.f_36096_;
									Map<Integer, Slot> _slots9 = _current.get();
									if (_slots9 != null) {
										ItemStack _stk = _slots9.get(_sltid).m_7993_();
										if (_stk != null)
											return _stk.m_41613_();
									}
								}
							}
							return 0;
						}
					}.getAmount(0) >= 15) {
				// Offer 1 example: 14 RAW_STARBERRY in slot 0 fails the >= 15 test and slot 1 is
				// cleared, while 15 or more puts one HANEWCOIN in slot 1. The reward is rewritten
				// on every call, so calling again while the payment stays does not pile up extra
				// coins.
				if (entity instanceof ServerPlayer _ent) {
					Supplier<Map<Integer, Slot>> _current = () -> null;
					if (_ent.f_36096_ instanceof Supplier) {
						_current = (Supplier<Map<Integer, Slot>>) _ent.f_36096_;
						Map<Integer, Slot> _slots5 = _current.get();
						if (_slots5 != null) {
							{
								ItemStack _setstack = new ItemStack(HanewVillageModModItems.HANEWCOIN.get());
								_setstack.m_41764_(1);
								// The write replaces whatever slot 1 held, so the output reflects
								// only the current check. The map must have an entry for key 1, or
								// get(1) returns null and the call on it throws.
								_slots5.get(1).m_5852_(_setstack);
								// Every write to slot 1 in this method is followed by m_38946_ on
								// the same menu; keep that pairing when adding or changing an
								// offer.
								_ent.f_36096_.m_38946_();
							}
						}
					}
				}
			} else {
				// This branch runs both for a wrong item and for too few items, and like the
				// success branch it needs a ServerPlayer with a non-null slot map.
				if (entity instanceof ServerPlayer _ent) {
					Supplier<Map<Integer, Slot>> _current = () -> null;
					if (_ent.f_36096_ instanceof Supplier) {
						_current = (Supplier<Map<Integer, Slot>>) _ent.f_36096_;
						Map<Integer, Slot> _slots5 = _current.get();
						if (_slots5 != null) {
							// The empty stack clears the output, so a shortfall or a wrong item
							// leaves no result to take.
							_slots5.get(1).m_5852_(ItemStack.f_41583_);
							_ent.f_36096_.m_38946_();
						}
					}
				}
			}
		}
		// Offer 2 takes HANEWCOIN as payment. For example, 3 coins clear slot 1, and 4 or more
		// give one FULL_STARBERRYCAKE.
		if ((entity
				.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HanewVillageModModVariables.PlayerVariables())).looking_for_offering == 2) {
			if ((entity instanceof ServerPlayer _plr12 && _plr12.f_36096_ instanceof Supplier _current18
					&& _current18.get() instanceof Map _slots19 ? ((Slot) _slots19.get(0)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == HanewVillageModModItems.HANEWCOIN.get() && new Object() {
						public int getAmount(int _sltid) {
							if (entity instanceof ServerPlayer _player) {
								Supplier<Map<Integer, Slot>> _current = () -> null;
								if (_player.f_36096_ instanceof Supplier) {
									_current = (Supplier<Map<Integer, Slot>>) _player.f_36096_;
									Map<Integer, Slot> _slots9 = _current.get();
									if (_slots9 != null) {
										ItemStack _stk = _slots9.get(_sltid).m_7993_();
										if (_stk != null)
											return _stk.m_41613_();
									}
								}
							}
							return 0;
						}
					}.getAmount(0) >= 4) {
				if (entity instanceof ServerPlayer _ent) {
					Supplier<Map<Integer, Slot>> _current = () -> null;
					if (_ent.f_36096_ instanceof Supplier) {
						_current = (Supplier<Map<Integer, Slot>>) _ent.f_36096_;
						Map<Integer, Slot> _slots13 = _current.get();
						if (_slots13 != null) {
							{
								// This reward is built from the registered block object, while the
								// other rewards come from item registries.
								ItemStack _setstack = new ItemStack(
										HanewVillageModModBlocks.FULL_STARBERRYCAKE.get());
								_setstack.m_41764_(1);
								_slots13.get(1).m_5852_(_setstack);
								_ent.f_36096_.m_38946_();
							}
						}
					}
				}
			} else {
				if (entity instanceof ServerPlayer _ent) {
					Supplier<Map<Integer, Slot>> _current = () -> null;
					if (_ent.f_36096_ instanceof Supplier) {
						_current = (Supplier<Map<Integer, Slot>>) _ent.f_36096_;
						Map<Integer, Slot> _slots5 = _current.get();
						if (_slots5 != null) {
							_slots5.get(1).m_5852_(ItemStack.f_41583_);
							_ent.f_36096_.m_38946_();
						}
					}
				}
			}
		}
		// Offer 3 needs only a single HANEWCOIN in slot 0. An empty slot 0 gives the empty stack's
		// item, which cannot equal HANEWCOIN, so slot 1 is cleared.
		if ((entity
				.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HanewVillageModModVariables.PlayerVariables())).looking_for_offering == 3) {
			if ((entity instanceof ServerPlayer _plr26 && _plr26.f_36096_ instanceof Supplier _current32
					&& _current32.get() instanceof Map _slots33 ? ((Slot) _slots33.get(0)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == HanewVillageModModItems.HANEWCOIN.get() && new Object() {
						public int getAmount(int _sltid) {
							if (entity instanceof ServerPlayer _player) {
								Supplier<Map<Integer, Slot>> _current = () -> null;
								if (_player.f_36096_ instanceof Supplier) {
									_current = (Supplier<Map<Integer, Slot>>) _player.f_36096_;
									Map<Integer, Slot> _slots9 = _current.get();
									if (_slots9 != null) {
										ItemStack _stk = _slots9.get(_sltid).m_7993_();
										if (_stk != null)
											return _stk.m_41613_();
									}
								}
							}
							return 0;
						}
					}.getAmount(0) >= 1) {
				if (entity instanceof ServerPlayer _ent) {
					Supplier<Map<Integer, Slot>> _current = () -> null;
					if (_ent.f_36096_ instanceof Supplier) {
						_current = (Supplier<Map<Integer, Slot>>) _ent.f_36096_;
						Map<Integer, Slot> _slots27 = _current.get();
						if (_slots27 != null) {
							{
								// The reward is one Items.f_42487_, and the count stays at 1 no
								// matter how many coins sit in slot 0.
								ItemStack _setstack = new ItemStack(Items.f_42487_);
								_setstack.m_41764_(1);
								_slots27.get(1).m_5852_(_setstack);
								_ent.f_36096_.m_38946_();
							}
						}
					}
				}
			} else {
				if (entity instanceof ServerPlayer _ent) {
					Supplier<Map<Integer, Slot>> _current = () -> null;
					if (_ent.f_36096_ instanceof Supplier) {
						_current = (Supplier<Map<Integer, Slot>>) _ent.f_36096_;
						Map<Integer, Slot> _slots5 = _current.get();
						if (_slots5 != null) {
							_slots5.get(1).m_5852_(ItemStack.f_41583_);
							_ent.f_36096_.m_38946_();
						}
					}
				}
			}
		}
		// Offer 4 is the only offer with two inputs: at least one HANEWCOIN in slot 0 and at least
		// one FULL_STARBERRYCAKE in slot 2, compared through m_5456_ on the block. The four tests
		// are joined by &&, so they short-circuit left to right and slot 2 is read only after both
		// coin tests pass. At that point the map also needs an entry for key 2.
		if ((entity
				.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HanewVillageModModVariables.PlayerVariables())).looking_for_offering == 4) {
			if ((entity instanceof ServerPlayer _plr41 && _plr41.f_36096_ instanceof Supplier _current47
					&& _current47.get() instanceof Map _slots48 ? ((Slot) _slots48.get(0)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == HanewVillageModModItems.HANEWCOIN.get() && new Object() {
						public int getAmount(int _sltid) {
							if (entity instanceof ServerPlayer _player) {
								Supplier<Map<Integer, Slot>> _current = () -> null;
								if (_player.f_36096_ instanceof Supplier) {
									_current = (Supplier<Map<Integer, Slot>>) _player.f_36096_;
									Map<Integer, Slot> _slots9 = _current.get();
									if (_slots9 != null) {
										ItemStack _stk = _slots9.get(_sltid).m_7993_();
										if (_stk != null)
											return _stk.m_41613_();
									}
								}
							}
							return 0;
						}
					}.getAmount(0) >= 1
					&& ((entity instanceof ServerPlayer _plr55 && _plr55.f_36096_ instanceof Supplier _current61
							&& _current61.get() instanceof Map _slots62 ? ((Slot) _slots62.get(2)).m_7993_()
									: ItemStack.f_41583_).m_41720_() == HanewVillageModModBlocks.FULL_STARBERRYCAKE.get()
											.m_5456_())
					&& new Object() {
						// The same counting helper as above is pointed at slot 2 here, so the cake
						// count is checked apart from the coin count in slot 0.
						public int getAmount(int _sltid) {
							if (entity instanceof ServerPlayer _player) {
								Supplier<Map<Integer, Slot>> _current = () -> null;
								if (_player.f_36096_ instanceof Supplier) {
									_current = (Supplier<Map<Integer, Slot>>) _player.f_36096_;
									Map<Integer, Slot> _slots9 = _current.get();
									if (_slots9 != null) {
										ItemStack _stk = _slots9.get(_sltid).m_7993_();
										if (_stk != null)
											return _stk.m_41613_();
									}
								}
							}
							return 0;
						}
					}.getAmount(2) >= 1) {
				if (entity instanceof ServerPlayer _ent) {
					Supplier<Map<Integer, Slot>> _current = () -> null;
					if (_ent.f_36096_ instanceof Supplier) {
						_current = (Supplier<Map<Integer, Slot>>) _ent.f_36096_;
						Map<Integer, Slot> _slots43 = _current.get();
						if (_slots43 != null) {
							{
								// Offer 4 is the only reward with a count above 1: one coin plus
								// one whole cake yield 8 STARBERRY_CAKE in slot 1.
								ItemStack _setstack = new ItemStack(HanewVillageModModItems.STARBERRY_CAKE.get());
								_setstack.m_41764_(8);
								_slots43.get(1).m_5852_(_setstack);
								_ent.f_36096_.m_38946_();
							}
						}
					}
				}
			} else {
				if (entity instanceof ServerPlayer _ent) {
					Supplier<Map<Integer, Slot>> _current = () -> null;
					if (_ent.f_36096_ instanceof Supplier) {
						_current = (Supplier<Map<Integer, Slot>>) _ent.f_36096_;
						Map<Integer, Slot> _slots5 = _current.get();
						if (_slots5 != null) {
							_slots5.get(1).m_5852_(ItemStack.f_41583_);
							_ent.f_36096_.m_38946_();
						}
					}
				}
			}
		}
		// Offer 5 example: 6 coins clear slot 1, and 7 or more give one Items.f_42616_.
		if ((entity
				.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new HanewVillageModModVariables.PlayerVariables())).looking_for_offering == 5) {
			if ((entity instanceof ServerPlayer _plr76 && _plr76.f_36096_ instanceof Supplier _current82
					&& _current82.get() instanceof Map _slots83 ? ((Slot) _slots83.get(0)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == HanewVillageModModItems.HANEWCOIN.get() && new Object() {
						public int getAmount(int _sltid) {
							if (entity instanceof ServerPlayer _player) {
								Supplier<Map<Integer, Slot>> _current = () -> null;
								if (_player.f_36096_ instanceof Supplier) {
									_current = (Supplier<Map<Integer, Slot>>) _player.f_36096_;
									Map<Integer, Slot> _slots9 = _current.get();
									if (_slots9 != null) {
										ItemStack _stk = _slots9.get(_sltid).m_7993_();
										if (_stk != null)
											return _stk.m_41613_();
									}
								}
							}
							return 0;
						}
					}.getAmount(0) >= 7) {
				if (entity instanceof ServerPlayer _ent) {
					Supplier<Map<Integer, Slot>> _current = () -> null;
					if (_ent.f_36096_ instanceof Supplier) {
						_current = (Supplier<Map<Integer, Slot>>) _ent.f_36096_;
						Map<Integer, Slot> _slots78 = _current.get();
						if (_slots78 != null) {
							{
								ItemStack _setstack = new ItemStack(Items.f_42616_);
								_setstack.m_41764_(1);
								_slots78.get(1).m_5852_(_setstack);
								_ent.f_36096_.m_38946_();
							}
						}
					}
				}
			} else {
				if (entity instanceof ServerPlayer _ent) {
					Supplier<Map<Integer, Slot>> _current = () -> null;
					if (_ent.f_36096_ instanceof Supplier) {
						_current = (Supplier<Map<Integer, Slot>>) _ent.f_36096_;
						Map<Integer, Slot> _slots5 = _current.get();
						if (_slots5 != null) {
							_slots5.get(1).m_5852_(ItemStack.f_41583_);
							_ent.f_36096_.m_38946_();
						}
					}
				}
			}
		}
		// Offer 6 has the highest coin threshold: 8 coins clear slot 1, and 9 or more give one
		// Items.f_42656_.
		if ((entity
				.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new HanewVillageModModVariables.PlayerVariables())).looking_for_offering == 6) {
			if ((entity instanceof ServerPlayer _plr91 && _plr91.f_36096_ instanceof Supplier _current97
					&& _current97.get() instanceof Map _slots98 ? ((Slot) _slots98.get(0)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == HanewVillageModModItems.HANEWCOIN.get() && new Object() {
						public int getAmount(int _sltid) {
							if (entity instanceof ServerPlayer _player) {
								Supplier<Map<Integer, Slot>> _current = () -> null;
								if (_player.f_36096_ instanceof Supplier) {
									_current = (Supplier<Map<Integer, Slot>>) _player.f_36096_;
									Map<Integer, Slot> _slots9 = _current.get();
									if (_slots9 != null) {
										ItemStack _stk = _slots9.get(_sltid).m_7993_();
										if (_stk != null)
											return _stk.m_41613_();
									}
								}
							}
							return 0;
						}
					}.getAmount(0) >= 9) {
				if (entity instanceof ServerPlayer _ent) {
					Supplier<Map<Integer, Slot>> _current = () -> null;
					if (_ent.f_36096_ instanceof Supplier) {
						_current = (Supplier<Map<Integer, Slot>>) _ent.f_36096_;
						Map<Integer, Slot> _slots93 = _current.get();
						if (_slots93 != null) {
							{
								ItemStack _setstack = new ItemStack(Items.f_42656_);
								_setstack.m_41764_(1);
								_slots93.get(1).m_5852_(_setstack);
								_ent.f_36096_.m_38946_();
							}
						}
					}
				}
			} else {
				// After the six blocks, a ServerPlayer with a slot map and a selected number from
				// 1 to 6 ends up with slot 1 holding either that offer's reward or the empty
				// stack.
				if (entity instanceof ServerPlayer _ent) {
					Supplier<Map<Integer, Slot>> _current = () -> null;
					if (_ent.f_36096_ instanceof Supplier) {
						_current = (Supplier<Map<Integer, Slot>>) _ent.f_36096_;
						Map<Integer, Slot> _slots5 = _current.get();
						if (_slots5 != null) {
							_slots5.get(1).m_5852_(ItemStack.f_41583_);
							_ent.f_36096_.m_38946_();
						}
					}
				}
			}
		}
	}
}
