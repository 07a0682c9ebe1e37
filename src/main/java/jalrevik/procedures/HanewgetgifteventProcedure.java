/*
 * Handles a player handing an item to a nearby Hanew that is in conversation. It finds that Hanew,
 * grants a fixed advancement, then reads slot 0 of the player's open menu and branches on the food
 * tag, the flower tag, the star-shaped diamond, or anything else. Each branch picks a translated
 * line by the player's get_hanew_var tier and fills in the stored name; food also replays an
 * eating sound and heals the Hanew, and some branches empty the slot. Finally the menu is closed
 * and the Hanew's hanew_is_talking flag is cleared, so that Hanew is not picked again until the
 * flag is set once more.
 */
package jalrevik.procedures;

import jalrevik.HanewVillageModMod;
import jalrevik.entity.HanewEntity;
import jalrevik.init.HanewVillageModModItems;
import jalrevik.network.HanewVillageModModVariables;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class HanewgetgifteventProcedure {
	/**
	 * Expects the gifting player as entity and (x, y, z) near the Hanew; a null entity returns at
	 * once, so nothing is awarded, closed or reset.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity hanew_entity_target = null;
		double random_line_chooser = 0;
		{
			Vec3 _center = new Vec3(x, y, z);
			// The box reaches 2.5 blocks each way from the point, a 5x5x5 cube, and the list is
			// sorted nearest first.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			// There is no break, so when two talking Hanews are in range the last one in the
			// sorted list, the farthest, becomes the target. If none is talking the target stays
			// null, and the heal, love and reset steps are skipped.
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof HanewEntity) {
					if (entityiterator.getPersistentData().getBoolean("hanew_is_talking")) {
						hanew_entity_target = entityiterator;
					}
				}
			}
		}
		if (entity instanceof ServerPlayer _player) {
			// Every remaining criterion is awarded, so the advancement completes on any gift,
			// whatever the item. This step is skipped when the advancement is not loaded, is
			// already done, or the entity is not a server player.
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("jalrevik:givemepresent"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// Slot 0 is read only when the open menu implements Supplier returning a Map keyed by slot
		// index. Otherwise the empty stack is used, which matches neither tag nor the diamond and
		// falls through to the unknown-gift branch.
		if (((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.containerMenu instanceof Supplier _mapGetCldCheck1 && _mapGetCldCheck1.get() instanceof Map _getSlotCldCheck1
				? ((Slot) _getSlotCldCheck1.get(0)).getItem()
				: ItemStack.EMPTY)).is(ItemTags.create(new ResourceLocation("forge:foodabletags")))) {
			// On the server a null player lets everyone nearby hear the sound; on the client it
			// plays locally only.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("entity.generic.eat")), SoundSource.VOICE, 1,
							1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("entity.generic.eat")),
							SoundSource.VOICE, 1, 1, false);
				}
			}
			// Two nested five-tick delays replay the sound at ticks 5 and 10, giving three bites
			// in all. The closures capture only world and the coordinates, so the later sounds
			// play at the original point.
			HanewVillageModMod.queueServerWork(5, () -> {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("entity.generic.eat")), SoundSource.VOICE, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("entity.generic.eat")),
								SoundSource.VOICE, 1, 1, false);
					}
				}
				HanewVillageModMod.queueServerWork(5, () -> {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("entity.generic.eat")), SoundSource.VOICE, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("entity.generic.eat")),
									SoundSource.VOICE, 1, 1, false);
						}
					}
				});
			});
			// A tier of 4 or below gives the normal line, 5 gives halfy and 6 gives rangbe; any
			// other value, such as 7, sends no message. In each line the "HN" token of the
			// translated text is replaced by hanew_Name_catcher.
			if ((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).get_hanew_var <= 4) {
				if (entity instanceof Player && !((Player) entity).level().isClientSide())
					((Player) entity).displayClientMessage(Component.literal((Component.translatable("message.hanew.gift.food.normal").getString()
							.replace("HN", (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).hanew_Name_catcher))), (false));
			} else {
				if (((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).get_hanew_var == 5)) {
					if (entity instanceof Player && !((Player) entity).level().isClientSide())
						((Player) entity).displayClientMessage(Component.literal((Component.translatable("message.hanew.gift.food.halfy").getString()
								.replace("HN", (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).hanew_Name_catcher))), (false));
				} else {
					if (((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).get_hanew_var == 6)) {
						if (entity instanceof Player && !((Player) entity).level().isClientSide())
							((Player) entity).displayClientMessage(Component.literal((Component.translatable("message.hanew.gift.food.rangbe").getString()
									.replace("HN", (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).hanew_Name_catcher))), (false));
					}
				}
			}
			// Healing adds half the food's nutrition with integer division: nutrition 5 heals 2,
			// and nutrition 1 heals 0. A non-edible item adds 0. The -1 fallback is never reached
			// here because the enclosing check already requires a living entity. setHealth clamps
			// the result to the entity's max health.
			if (hanew_entity_target instanceof LivingEntity _entity) {
				{
					double _setval = (hanew_entity_target instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
							+ ((((entity instanceof Player _plrCldCheck2 && _plrCldCheck2.containerMenu instanceof Supplier _mapGetCldCheck2
									&& _mapGetCldCheck2.get() instanceof Map _getSlotCldCheck2 ? ((Slot) _getSlotCldCheck2.get(0)).getItem() : ItemStack.EMPTY))
											.getItem().isEdible()
													? (entity instanceof Player _plrCldGetter3 && _plrCldGetter3.containerMenu instanceof Supplier _mapGetCldGetter3
															&& _mapGetCldGetter3.get() instanceof Map _getSlotCldGetter3
																	? ((Slot) _getSlotCldGetter3.get(0)).getItem()
																	: ItemStack.EMPTY)
															.getItem().getFoodProperties().getNutrition()
													: 0)
											/ 2);
					_entity.setHealth((float) _setval);
				}
			}
			// Clearing the slot consumes the offered food, and broadcastChanges pushes the emptied
			// slot to the client.
			if (entity instanceof Player _plrCldRem13 && _plrCldRem13.containerMenu instanceof Supplier _mapGetCldRem13 && _mapGetCldRem13.get() instanceof Map _getSlotCldRem13) {
				((Slot) _getSlotCldRem13.get(0)).set(ItemStack.EMPTY);
				_plrCldRem13.containerMenu.broadcastChanges();
			}
		} else if (((entity instanceof Player _plrCldCheck14 && _plrCldCheck14.containerMenu instanceof Supplier _mapGetCldCheck14
				&& _mapGetCldCheck14.get() instanceof Map _getSlotCldCheck14 ? ((Slot) _getSlotCldCheck14.get(0)).getItem() : ItemStack.EMPTY))
						.is(ItemTags.create(new ResourceLocation("forge:hanewflowertags")))) {
			// At tier 4 or below, flower gifts pick one of two lines at random; Mth.nextInt
			// includes both bounds, so 1 and 2 are equally likely.
			if ((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).get_hanew_var <= 4) {
				random_line_chooser = Mth.nextInt(RandomSource.create(), 1, 2);
				if ((random_line_chooser == 1)) {
					if (entity instanceof Player && !((Player) entity).level().isClientSide())
						((Player) entity).displayClientMessage(Component.literal((Component.translatable("message.hanew.gift.flower.normal1").getString()
								.replace("HN", (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).hanew_Name_catcher))), (false));
				} else if ((random_line_chooser == 2)) {
					if (entity instanceof Player && !((Player) entity).level().isClientSide())
						((Player) entity).displayClientMessage(Component.literal((Component.translatable("message.hanew.gift.flower.normal2").getString()
								.replace("HN", (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).hanew_Name_catcher))), (false));
				}
			} else {
				if (((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).get_hanew_var == 5)) {
					if (entity instanceof Player && !((Player) entity).level().isClientSide())
						((Player) entity).displayClientMessage(Component.literal((Component.translatable("message.hanew.gift.flower.halfy").getString()
								.replace("HN", (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).hanew_Name_catcher))), (false));
				} else {
					if (((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).get_hanew_var == 6)) {
						if (entity instanceof Player && !((Player) entity).level().isClientSide())
							((Player) entity).displayClientMessage(Component.literal((Component.translatable("message.hanew.gift.flower.rangbe").getString()
									.replace("HN", (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).hanew_Name_catcher))), (false));
					}
				}
			}
			// Flowers are taken at every tier, unlike items in the diamond and unknown branches.
			if (entity instanceof Player _plrCldRem40 && _plrCldRem40.containerMenu instanceof Supplier _mapGetCldRem40 && _mapGetCldRem40.get() instanceof Map _getSlotCldRem40) {
				((Slot) _getSlotCldRem40.get(0)).set(ItemStack.EMPTY);
				_plrCldRem40.containerMenu.broadcastChanges();
			}
		} else if (((entity instanceof Player _plrCldCheck41 && _plrCldCheck41.containerMenu instanceof Supplier _mapGetCldCheck41
				&& _mapGetCldCheck41.get() instanceof Map _getSlotCldCheck41 ? ((Slot) _getSlotCldCheck41.get(0)).getItem() : ItemStack.EMPTY))
						.getItem() == HanewVillageModModItems.STARSHAPEDDIAMOND.get()) {
			// Only at tier 4 or below does the gift complete the starloveandjem advancement, put
			// the Hanew in love mode toward the player and take the diamond. At tiers 5 and 6 only
			// a message is sent, and the diamond stays in the slot.
			if ((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).get_hanew_var <= 4) {
				if (entity instanceof ServerPlayer _player) {
					AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("jalrevik:starloveandjem"));
					if (_adv != null) {
						AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
						if (!_ap.isDone()) {
							for (String criteria : _ap.getRemainingCriteria())
								_player.getAdvancements().award(_adv, criteria);
						}
					}
				}
				if (entity instanceof Player && !((Player) entity).level().isClientSide())
					((Player) entity).displayClientMessage(Component.literal((Component.translatable("message.hanew.gift.star_shaped_diamond.normal").getString()
							.replace("HN", (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).hanew_Name_catcher))), (false));
				// Skipped when no talking Hanew was found, since instanceof is false for null.
				if (hanew_entity_target instanceof HanewEntity _hanew)
					_hanew.setInLove((Player) entity);
				if (entity instanceof Player _plrCldRem51 && _plrCldRem51.containerMenu instanceof Supplier _mapGetCldRem51 && _mapGetCldRem51.get() instanceof Map _getSlotCldRem51) {
					((Slot) _getSlotCldRem51.get(0)).set(ItemStack.EMPTY);
					_plrCldRem51.containerMenu.broadcastChanges();
				}
			} else {
				if (((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).get_hanew_var == 5)) {
					if (entity instanceof Player && !((Player) entity).level().isClientSide())
						((Player) entity).displayClientMessage(Component.literal((Component.translatable("message.hanew.gift.star_shaped_diamond.halfy").getString()
								.replace("HN", (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).hanew_Name_catcher))), (false));
				} else {
					if (((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).get_hanew_var == 6)) {
						if (entity instanceof Player && !((Player) entity).level().isClientSide())
							((Player) entity).displayClientMessage(Component.literal((Component.translatable("message.hanew.gift.star_shaped_diamond.rangbe").getString()
									.replace("HN", (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).hanew_Name_catcher))), (false));
					}
				}
			}
		} else {
			// Any other item, including an empty slot, only gets a line by tier and is not removed
			// from the slot.
			if ((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).get_hanew_var <= 4) {
				random_line_chooser = Mth.nextInt(RandomSource.create(), 1, 2);
				if ((random_line_chooser == 1)) {
					if (entity instanceof Player && !((Player) entity).level().isClientSide())
						((Player) entity).displayClientMessage(Component.literal((Component.translatable("message.hanew.gift.unknown.normal1").getString()
								.replace("HN", (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).hanew_Name_catcher))), (false));
				} else if ((random_line_chooser == 2)) {
					if (entity instanceof Player && !((Player) entity).level().isClientSide())
						((Player) entity).displayClientMessage(Component.literal((Component.translatable("message.hanew.gift.unknown.normal2").getString()
								.replace("HN", (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).hanew_Name_catcher))), (false));
				}
			} else {
				if (((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).get_hanew_var == 5)) {
					if (entity instanceof Player && !((Player) entity).level().isClientSide())
						((Player) entity).displayClientMessage(Component.literal((Component.translatable("message.hanew.gift.unkown.halfy").getString()
								.replace("HN", (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).hanew_Name_catcher))), (false));
				} else {
					if (((entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).get_hanew_var == 6)) {
						if (entity instanceof Player && !((Player) entity).level().isClientSide())
							((Player) entity).displayClientMessage(Component.literal((Component.translatable("message.hanew.gift.unknown.rangbe").getString()
									.replace("HN", (entity.getData(HanewVillageModModVariables.PLAYER_VARIABLES)).hanew_Name_catcher))), (false));
					}
				}
			}
		}
		// Closing runs after every branch, so the gift screen shuts even when no message matched
		// the tier.
		if (entity instanceof Player _player)
			_player.closeContainer();
		// Clearing the flag ends the conversation on that Hanew. It also lets
		// RendomstrollconditionProcedure return true for it again while it is not sitting.
		if (hanew_entity_target != null)
			hanew_entity_target.getPersistentData().putBoolean("hanew_is_talking", (false));
	}
}
