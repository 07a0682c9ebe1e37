/*
 * Fills or clears the output slot of the player's open menu, depending on the player's
 * looking_for_offering value and what sits in the input slot. Each of the six values 1.0 to 6.0
 * has its own block that re-reads the capability and checks three things: the item in slot 0, its
 * item type by identity, and a minimum stack size. On a match, a fresh stack is put in slot 1;
 * otherwise slot 1 is set to empty. Slots are reached through containerMenu, which must be a
 * Supplier whose value is a Map of index to Slot. Any other value, or any non-ServerPlayer entity,
 * leaves the menu untouched.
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

public class Tradecorrectchecker2Procedure {
	/**
	 * Meant to be called again whenever the input may have changed, since the output follows the
	 * current input. Slot 0 is only read here and never reduced, so removing the input is handled
	 * elsewhere.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// If the capability is absent, a fresh PlayerVariables is read instead. The comparisons
		// are exact double equality, so only whole values 1.0 to 6.0 trigger a block. Because the
		// blocks are separate ifs rather than else-ifs, the capability is looked up once per
		// block.
		if (((entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HanewVillageModModVariables.PlayerVariables())).looking_for_offering) == 1.0) {
			// A non-ServerPlayer, or a menu that is not a Supplier of a Map, counts as an empty
			// slot 0. The item check then fails and the else branch runs, but that branch needs
			// the same pattern match, so nothing is changed. The item is compared by identity with
			// what m_5456_ returns for the S_BSEED block.
			if (((entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _split0 && _split0.get() instanceof Map _getSlots0 ? ((Slot) _getSlots0.get(0)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == (HanewVillageModModBlocks.S_BSEED.get()).m_5456_()) && new Object() {
						// This anonymous helper reads the stack size in a slot and returns 0 when
						// the player or menu shape does not match. It runs only after the item
						// check passes, thanks to && short-circuiting.
						public int getAmount(int sltid) {
							if (entity instanceof ServerPlayer _player) {
								if (_player.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _getSlots) {
									ItemStack stack = ((Slot) _getSlots.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
							}
							// Falling through here means no slot map was found, so the threshold
							// check fails.
							return 0;
						}
					}.getAmount(0) >= 32) {
				if (entity instanceof ServerPlayer _plr1 && _plr1.f_36096_ instanceof Supplier _split1 && _split1.get() instanceof Map _getSlots1) {
					// A new stack is built on every call, so slot 1 is overwritten rather than
					// topped up. Repeated calls keep it at exactly one coin.
					ItemStack _setstack = new ItemStack(HanewVillageModModItems.HANEWCOIN.get());
					_setstack.m_41764_(1);
					((Slot) _getSlots1.get(1)).m_5852_(_setstack);
					// m_38946_ runs after each slot change, in both branches, so the new slot 1
					// contents reach the client.
					_plr1.f_36096_.m_38946_();
				}
			} else {
				// Clearing slot 1 when the offer fails keeps a stale result from an earlier match
				// from staying claimable.
				if (entity instanceof ServerPlayer _plr2 && _plr2.f_36096_ instanceof Supplier _split2 && _split2.get() instanceof Map _getSlots2) {
					((Slot) _getSlots2.get(1)).m_5852_(ItemStack.f_41583_);
					_plr2.f_36096_.m_38946_();
				}
			}
		}
		// Value 2.0 takes at least one HANEWCOIN and gives three of Items.f_42620_.
		if (((entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HanewVillageModModVariables.PlayerVariables())).looking_for_offering) == 2.0) {
			if (((entity instanceof ServerPlayer _plr3 && _plr3.f_36096_ instanceof Supplier _split3 && _split3.get() instanceof Map _getSlots3 ? ((Slot) _getSlots3.get(0)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == HanewVillageModModItems.HANEWCOIN.get()) && new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof ServerPlayer _player) {
								if (_player.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _getSlots) {
									ItemStack stack = ((Slot) _getSlots.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
							}
							return 0;
						}
					}.getAmount(0) >= 1) {
				if (entity instanceof ServerPlayer _plr4 && _plr4.f_36096_ instanceof Supplier _split4 && _split4.get() instanceof Map _getSlots4) {
					ItemStack _setstack = new ItemStack(Items.f_42620_);
					_setstack.m_41764_(3);
					((Slot) _getSlots4.get(1)).m_5852_(_setstack);
					_plr4.f_36096_.m_38946_();
				}
			} else {
				if (entity instanceof ServerPlayer _plr5 && _plr5.f_36096_ instanceof Supplier _split5 && _split5.get() instanceof Map _getSlots5) {
					((Slot) _getSlots5.get(1)).m_5852_(ItemStack.f_41583_);
					_plr5.f_36096_.m_38946_();
				}
			}
		}
		// Value 3.0 uses the same one-coin threshold as 2.0 but gives three of Items.f_42619_.
		if (((entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HanewVillageModModVariables.PlayerVariables())).looking_for_offering) == 3.0) {
			if (((entity instanceof ServerPlayer _plr6 && _plr6.f_36096_ instanceof Supplier _split6 && _split6.get() instanceof Map _getSlots6 ? ((Slot) _getSlots6.get(0)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == HanewVillageModModItems.HANEWCOIN.get()) && new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof ServerPlayer _player) {
								if (_player.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _getSlots) {
									ItemStack stack = ((Slot) _getSlots.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
							}
							return 0;
						}
					}.getAmount(0) >= 1) {
				if (entity instanceof ServerPlayer _plr7 && _plr7.f_36096_ instanceof Supplier _split7 && _split7.get() instanceof Map _getSlots7) {
					ItemStack _setstack = new ItemStack(Items.f_42619_);
					_setstack.m_41764_(3);
					((Slot) _getSlots7.get(1)).m_5852_(_setstack);
					_plr7.f_36096_.m_38946_();
				}
			} else {
				if (entity instanceof ServerPlayer _plr8 && _plr8.f_36096_ instanceof Supplier _split8 && _split8.get() instanceof Map _getSlots8) {
					((Slot) _getSlots8.get(1)).m_5852_(ItemStack.f_41583_);
					_plr8.f_36096_.m_38946_();
				}
			}
		}
		// Value 4.0 raises the price to three HANEWCOIN and gives a single Items.f_42787_.
		if (((entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HanewVillageModModVariables.PlayerVariables())).looking_for_offering) == 4.0) {
			if (((entity instanceof ServerPlayer _plr9 && _plr9.f_36096_ instanceof Supplier _split9 && _split9.get() instanceof Map _getSlots9 ? ((Slot) _getSlots9.get(0)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == HanewVillageModModItems.HANEWCOIN.get()) && new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof ServerPlayer _player) {
								if (_player.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _getSlots) {
									ItemStack stack = ((Slot) _getSlots.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
							}
							return 0;
						}
					}.getAmount(0) >= 3) {
				if (entity instanceof ServerPlayer _plr10 && _plr10.f_36096_ instanceof Supplier _split10 && _split10.get() instanceof Map _getSlots10) {
					ItemStack _setstack = new ItemStack(Items.f_42787_);
					_setstack.m_41764_(1);
					((Slot) _getSlots10.get(1)).m_5852_(_setstack);
					_plr10.f_36096_.m_38946_();
				}
			} else {
				if (entity instanceof ServerPlayer _plr11 && _plr11.f_36096_ instanceof Supplier _split11 && _split11.get() instanceof Map _getSlots11) {
					((Slot) _getSlots11.get(1)).m_5852_(ItemStack.f_41583_);
					_plr11.f_36096_.m_38946_();
				}
			}
		}
		// Value 5.0 also needs three HANEWCOIN and gives one Items.f_42784_.
		if (((entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HanewVillageModModVariables.PlayerVariables())).looking_for_offering) == 5.0) {
			if (((entity instanceof ServerPlayer _plr12 && _plr12.f_36096_ instanceof Supplier _split12 && _split12.get() instanceof Map _getSlots12 ? ((Slot) _getSlots12.get(0)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == HanewVillageModModItems.HANEWCOIN.get()) && new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof ServerPlayer _player) {
								if (_player.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _getSlots) {
									ItemStack stack = ((Slot) _getSlots.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
							}
							return 0;
						}
					}.getAmount(0) >= 3) {
				if (entity instanceof ServerPlayer _plr13 && _plr13.f_36096_ instanceof Supplier _split13 && _split13.get() instanceof Map _getSlots13) {
					ItemStack _setstack = new ItemStack(Items.f_42784_);
					_setstack.m_41764_(1);
					((Slot) _getSlots13.get(1)).m_5852_(_setstack);
					_plr13.f_36096_.m_38946_();
				}
			} else {
				if (entity instanceof ServerPlayer _plr14 && _plr14.f_36096_ instanceof Supplier _split14 && _split14.get() instanceof Map _getSlots14) {
					((Slot) _getSlots14.get(1)).m_5852_(ItemStack.f_41583_);
					_plr14.f_36096_.m_38946_();
				}
			}
		}
		// Value 6.0 is the only branch besides 1.0 that asks for a non-coin input: at least five
		// STARBERRY for one Items.f_42687_.
		if (((entity.getCapability(HanewVillageModModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new HanewVillageModModVariables.PlayerVariables())).looking_for_offering) == 6.0) {
			if (((entity instanceof ServerPlayer _plr15 && _plr15.f_36096_ instanceof Supplier _split15 && _split15.get() instanceof Map _getSlots15 ? ((Slot) _getSlots15.get(0)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == HanewVillageModModItems.STARBERRY.get()) && new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof ServerPlayer _player) {
								if (_player.f_36096_ instanceof Supplier _split && _split.get() instanceof Map _getSlots) {
									ItemStack stack = ((Slot) _getSlots.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
							}
							return 0;
						}
					}.getAmount(0) >= 5) {
				if (entity instanceof ServerPlayer _plr16 && _plr16.f_36096_ instanceof Supplier _split16 && _split16.get() instanceof Map _getSlots16) {
					ItemStack _setstack = new ItemStack(Items.f_42687_);
					_setstack.m_41764_(1);
					((Slot) _getSlots16.get(1)).m_5852_(_setstack);
					_plr16.f_36096_.m_38946_();
				}
			} else {
				// The empty-stack clear is the same as in the earlier blocks. It depends on the
				// same ServerPlayer and Map slot shape, or nothing happens.
				if (entity instanceof ServerPlayer _plr17 && _plr17.f_36096_ instanceof Supplier _split17 && _split17.get() instanceof Map _getSlots17) {
					((Slot) _getSlots17.get(1)).m_5852_(ItemStack.f_41583_);
					_plr17.f_36096_.m_38946_();
				}
			}
		}
	}
}
