// Stand-in for the game (not the real Minecraft): an entity selector argument: @s, @p, @a, @e with [type=, distance=, limit=,
// sort=], or the player's name.
package net.minecraft.commands.arguments;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class EntityArgument implements ArgumentType<EntityArgument.Selector> {
	private final boolean single;

	private EntityArgument(boolean single) {
		this.single = single;
	}

	public static EntityArgument entities() {
		return new EntityArgument(false);
	}

	public static EntityArgument m_91449_() {
		return entities();
	}

	public static EntityArgument entity() {
		return new EntityArgument(true);
	}

	/** The entities the selector matches now; none is an error, as in the game. */
	public static Collection<? extends Entity> getEntities(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		List<Entity> found = context.getArgument(name, Selector.class).find(context.getSource());
		if (found.isEmpty())
			throw new CommandSyntaxException("No entity was found");
		return found;
	}

	public static Entity getEntity(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		return getEntities(context, name).iterator().next();
	}

	@Override
	public Selector parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		Selector s = new Selector();
		if (reader.canRead() && reader.peek() == '@') {
			reader.skip();
			s.kind = reader.canRead() ? reader.read() : ' ';
			// Only @s, @p, @a and @e are known here, so @r, which the game accepts, is rejected as
			// an unknown selector type.
			if ("spae".indexOf(s.kind) < 0) {
				reader.setCursor(start);
				throw new CommandSyntaxException("Unknown selector type '" + reader.getRemaining().split(" ")[0] + "'", reader);
			}
			s.limit = s.kind == 's' || s.kind == 'p' ? 1 : Integer.MAX_VALUE;
			s.nearest = s.kind == 'p';
			if (reader.canRead() && reader.peek() == '[')
				parseOptions(reader, s);
		} else {
			s.name = reader.readUnquotedString();
			if (s.name.isEmpty())
				throw new CommandSyntaxException("Invalid name or UUID", reader);
			s.limit = 1;
		}
		if (single && s.limit != 1) {
			reader.setCursor(start);
			throw new CommandSyntaxException("Only one entity is allowed, but the provided selector allows more than one", reader);
		}
		return s;
	}

	private static void parseOptions(StringReader reader, Selector s) throws CommandSyntaxException {
		reader.skip();
		while (reader.canRead() && reader.peek() != ']') {
			int start = reader.getCursor();
			String key = reader.readUnquotedString();
			if (!reader.canRead() || reader.read() != '=')
				throw new CommandSyntaxException("Expected value for option '" + key + "'", reader);
			int valueStart = reader.getCursor();
			while (reader.canRead() && reader.peek() != ',' && reader.peek() != ']')
				reader.skip();
			String value = reader.getString().substring(valueStart, reader.getCursor()).trim();
			try {
				switch (key) {
					case "type" -> s.type = new ResourceLocation(value);
					case "distance" -> {
						int dots = value.indexOf("..");
						s.minDistance = dots > 0 ? Double.parseDouble(value.substring(0, dots)) : dots < 0 ? Double.parseDouble(value) : 0;
						s.maxDistance = dots < 0 ? s.minDistance : dots + 2 < value.length() ? Double.parseDouble(value.substring(dots + 2)) : Double.MAX_VALUE;
					}
					case "limit" -> s.limit = Integer.parseInt(value);
					// Any sort value other than nearest keeps the found order without an error,
					// whereas the game also knows furthest, random and arbitrary and rejects other
					// values.
					case "sort" -> s.nearest = value.equals("nearest");
					// Options beyond these four, such as tag, name or x, are errors here, though
					// the game accepts them.
					default -> {
						reader.setCursor(start);
						throw new CommandSyntaxException("Unknown option '" + key + "'", reader);
					}
				}
			} catch (NumberFormatException e) {
				reader.setCursor(valueStart);
				throw new CommandSyntaxException("Invalid value '" + value + "' for option '" + key + "'", reader);
			}
			if (reader.canRead() && reader.peek() == ',')
				reader.skip();
		}
		if (!reader.canRead())
			throw new CommandSyntaxException("Expected end of options", reader);
		reader.skip();
	}

	public static class Selector {
		private char kind;
		private String name;
		private ResourceLocation type;
		private double minDistance, maxDistance = Double.MAX_VALUE;
		private int limit;
		private boolean nearest;

		public List<Entity> find(CommandSourceStack source) {
			Vec3 pos = source.getPosition();
			List<Entity> found = new ArrayList<>();
			if (kind == 's') {
				if (source.getEntity() != null)
					found.add(source.getEntity());
			} else if (kind == 'e') {
				double range = Math.min(maxDistance, 3.0E7);
				found.addAll(source.getLevel().getEntitiesOfClass(Entity.class, new AABB(pos, pos).inflate(range), Entity::isAlive));
			} else {
				ServerPlayer player = source.getServer().player();
				// Only the server's one player can match @p, @a or a name, and a UUID is compared
				// as a name, unlike the game, which finds the entity with that UUID.
				if (player != null && (name != null ? name.equals(player.getName().getString()) : kind == 'a' || player.level() == source.getLevel()))
					found.add(player);
			}
			found.removeIf(e -> type != null && !type.equals(BuiltInRegistries.ENTITY_TYPE.getKey(e.getType())) || e.distanceToSqr(pos) < minDistance * minDistance
					|| maxDistance < Double.MAX_VALUE && e.distanceToSqr(pos) > maxDistance * maxDistance);
			if (nearest)
				found.sort(Comparator.comparingDouble(e -> e.distanceToSqr(pos)));
			return found.size() > limit ? found.subList(0, limit) : found;
		}
	}
}
