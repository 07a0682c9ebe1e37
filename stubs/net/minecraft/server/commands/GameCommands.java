// Stand-in for the game (not the real Minecraft): the vanilla commands the mod calls or a player needs to test it: summon, give,
// setblock, data merge entity, place feature, damage, kill, tp.
package net.minecraft.server.commands;

import static net.minecraft.commands.Commands.argument;
import static net.minecraft.commands.Commands.literal;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.CompoundTagArgument;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.commands.arguments.blocks.BlockStateArgument;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.commands.arguments.coordinates.Vec3Argument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.phys.Vec3;

/**
 * Registers reduced forms of these commands. Setblock has no destroy, keep or replace mode. Kill
 * needs targets, unlike Minecraft, where kill alone kills the source's entity.
 */
public class GameCommands {
	public static void register(CommandDispatcher<CommandSourceStack> d) {
		d.register(literal("summon").requires(s -> s.hasPermission(2)).then(argument("entity", ResourceLocationArgument.id())
				.executes(c -> summon(c.getSource(), ResourceLocationArgument.getId(c, "entity"), c.getSource().getPosition(), null))
				.then(argument("pos", Vec3Argument.vec3()).executes(c -> summon(c.getSource(), ResourceLocationArgument.getId(c, "entity"), Vec3Argument.getVec3(c, "pos"), null))
						.then(argument("nbt", CompoundTagArgument.compoundTag()).executes(c -> summon(c.getSource(), ResourceLocationArgument.getId(c, "entity"),
								Vec3Argument.getVec3(c, "pos"), CompoundTagArgument.getCompoundTag(c, "nbt")))))));
		// The count is a double cut to an int, so 2.7 gives 2, while Minecraft takes an integer
		// argument.
		d.register(literal("give").requires(s -> s.hasPermission(2)).then(argument("targets", EntityArgument.entities()).then(argument("item", ResourceLocationArgument.id())
				.executes(c -> give(c, 1)).then(argument("count", DoubleArgumentType.doubleArg(1, 6400)).executes(c -> give(c, (int) DoubleArgumentType.getDouble(c, "count")))))));
		d.register(literal("setblock").requires(s -> s.hasPermission(2))
				.then(argument("pos", BlockPosArgument.blockPos()).then(argument("block", BlockStateArgument.block()).executes(GameCommands::setblock))));
		d.register(literal("data").requires(s -> s.hasPermission(2)).then(literal("merge").then(literal("entity")
				.then(argument("target", EntityArgument.entity()).then(argument("nbt", CompoundTagArgument.compoundTag()).executes(GameCommands::mergeEntity))))));
		d.register(literal("place").requires(s -> s.hasPermission(2)).then(literal("feature").then(argument("feature", ResourceLocationArgument.id())
				.executes(c -> placeFeature(c, BlockPos.containing(c.getSource().getPosition())))
				.then(argument("pos", BlockPosArgument.blockPos()).executes(c -> placeFeature(c, BlockPosArgument.getLoadedBlockPos(c, "pos")))))));
		d.register(literal("damage").requires(s -> s.hasPermission(2))
				.then(argument("target", EntityArgument.entity()).then(argument("amount", DoubleArgumentType.doubleArg(0, Float.MAX_VALUE)).executes(GameCommands::damage))));
		d.register(literal("kill").requires(s -> s.hasPermission(2)).then(argument("targets", EntityArgument.entities()).executes(GameCommands::kill)));
		d.register(literal("tp").requires(s -> s.hasPermission(2))
				.then(argument("location", Vec3Argument.vec3()).executes(c -> teleport(c, List.of(entityOf(c.getSource())), c.getSource().getLevel(), Vec3Argument.getVec3(c, "location"))))
				.then(argument("targets", EntityArgument.entities())
						.then(argument("location", Vec3Argument.vec3()).executes(c -> teleport(c, EntityArgument.getEntities(c, "targets"), c.getSource().getLevel(), Vec3Argument.getVec3(c, "location"))))
						.then(argument("destination", EntityArgument.entity())
								.executes(c -> teleport(c, EntityArgument.getEntities(c, "targets"), (ServerLevel) EntityArgument.getEntity(c, "destination").level(),
										EntityArgument.getEntity(c, "destination").position())))));
	}

	private static Entity entityOf(CommandSourceStack source) throws CommandSyntaxException {
		if (source.getEntity() == null)
			throw new CommandSyntaxException("An entity is required to run this command here");
		return source.getEntity();
	}

	/** Makes the entity at the position; without NBT a mob is finalized as a command spawn, as in the game. */
	private static int summon(CommandSourceStack source, ResourceLocation id, Vec3 pos, CompoundTag nbt) throws CommandSyntaxException {
		EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(id);
		ServerLevel level = source.getLevel();
		Entity entity = type == null ? null : type.create(level);
		if (entity == null)
			throw new CommandSyntaxException("Unable to summon entity " + id);
		if (nbt != null)
			entity.load(entity.saveWithoutId(new CompoundTag()).merge(nbt));
		// Sets the rotation to 0 0 and drops any Rotation from the NBT, unlike Minecraft, which
		// keeps the rotation the entity loaded.
		entity.moveTo(pos.x(), pos.y(), pos.z(), 0, 0);
		if (nbt == null && entity instanceof Mob mob)
			mob.finalizeSpawn(level, level.getCurrentDifficultyAt(entity.blockPosition()), MobSpawnType.COMMAND, null, null);
		level.addFreshEntity(entity);
		source.sendSuccess(Component.literal("Summoned new " + entity.getName().getString()));
		return 1;
	}

	private static int give(CommandContext<CommandSourceStack> c, int count) throws CommandSyntaxException {
		ResourceLocation id = ResourceLocationArgument.getId(c, "item");
		Item item = BuiltInRegistries.ITEM.get(id);
		if (item == null)
			throw new CommandSyntaxException("Unknown item '" + id + "'");
		int given = 0;
		for (Entity target : EntityArgument.getEntities(c, "targets"))
			if (target instanceof Player player) {
				// Gives one stack of the full count, even past the item's stack size, where
				// Minecraft splits the count into stacks of at most that size.
				ItemStack stack = new ItemStack(item, count);
				if (!player.getInventory().add(stack))
					player.drop(stack, false);
				given++;
			}
		if (given == 0)
			throw new CommandSyntaxException("No player was found");
		c.getSource().sendSuccess(Component.literal("Gave " + count + " [" + id + "] to " + given + " player(s)"));
		return given;
	}

	private static int setblock(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
		BlockPos pos = BlockPosArgument.getLoadedBlockPos(c, "pos");
		if (!c.getSource().getLevel().setBlock(pos, BlockStateArgument.getBlock(c, "block"), 3))
			throw new CommandSyntaxException("Could not set the block");
		c.getSource().sendSuccess(Component.literal("Changed the block at " + pos.getX() + ", " + pos.getY() + ", " + pos.getZ()));
		return 1;
	}

	private static int mergeEntity(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
		Entity target = EntityArgument.getEntity(c, "target");
		if (target instanceof Player)
			throw new CommandSyntaxException("Unable to modify player data");
		// Always succeeds and keeps any UUID given in the NBT. Minecraft fails when the merged
		// data equals the old data, and restores the entity's own UUID after loading.
		target.load(target.saveWithoutId(new CompoundTag()).merge(CompoundTagArgument.getCompoundTag(c, "nbt")));
		c.getSource().sendSuccess(Component.literal("Modified entity data of " + target.getName().getString()));
		return 1;
	}

	/** The stand-in has no configured features: the id names a registered feature, placed with no configuration. */
	private static int placeFeature(CommandContext<CommandSourceStack> c, BlockPos pos) throws CommandSyntaxException {
		ResourceLocation id = ResourceLocationArgument.getId(c, "feature");
		Feature<?> feature = BuiltInRegistries.FEATURE.get(id);
		if (feature == null)
			throw new CommandSyntaxException("There is no feature with type \"" + id + "\"");
		if (!feature.placeWithoutConfig(c.getSource().getLevel(), pos))
			throw new CommandSyntaxException("Failed to place feature");
		c.getSource().sendSuccess(Component.literal("Placed feature \"" + id + "\" at " + pos.getX() + ", " + pos.getY() + ", " + pos.getZ()));
		return 1;
	}

	private static int damage(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
		Entity target = EntityArgument.getEntity(c, "target");
		float amount = (float) DoubleArgumentType.getDouble(c, "amount");
		if (!target.hurt(target.damageSources().generic(), amount))
			throw new CommandSyntaxException("Target either isn't invulnerable to that type of damage or is dead");
		c.getSource().sendSuccess(Component.literal("Applied " + amount + " damage to " + target.getName().getString()));
		return 1;
	}

	private static int kill(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
		Collection<? extends Entity> targets = EntityArgument.getEntities(c, "targets");
		for (Entity target : targets)
			target.kill();
		c.getSource().sendSuccess(Component.literal("Killed " + (targets.size() == 1 ? targets.iterator().next().getName().getString() : targets.size() + " entities")));
		return targets.size();
	}

	private static int teleport(CommandContext<CommandSourceStack> c, Collection<? extends Entity> targets, ServerLevel level, Vec3 to) {
		for (Entity target : targets)
			target.teleportTo(level, to.x(), to.y(), to.z(), Set.of(), target.getYRot(), target.getXRot());
		c.getSource().sendSuccess(Component.literal("Teleported " + (targets.size() == 1 ? targets.iterator().next().getName().getString() : targets.size() + " entities")
				+ " to " + to.x() + ", " + to.y() + ", " + to.z()));
		return targets.size();
	}
}
