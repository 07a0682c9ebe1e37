// Stand-in for the game (not the real Minecraft): an id argument "namespace:path" (namespace minecraft when left out).
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.resources.ResourceLocation;

public class ResourceLocationArgument implements ArgumentType<ResourceLocation> {
	public static ResourceLocationArgument id() {
		return new ResourceLocationArgument();
	}

	public static ResourceLocation getId(CommandContext<?> context, String name) {
		return context.getArgument(name, ResourceLocation.class);
	}

	@Override
	public ResourceLocation parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		while (reader.canRead() && "abcdefghijklmnopqrstuvwxyz0123456789_-.:/".indexOf(reader.peek()) >= 0)
			reader.skip();
		String id = reader.getString().substring(start, reader.getCursor());
		// Unlike the game, a slash in the namespace passes here, and a failure leaves the cursor
		// after the id rather than at its start.
		if (id.isEmpty() || id.indexOf(':') != id.lastIndexOf(':'))
			throw new CommandSyntaxException("Invalid or unknown id '" + id + "'", reader);
		return new ResourceLocation(id);
	}
}
