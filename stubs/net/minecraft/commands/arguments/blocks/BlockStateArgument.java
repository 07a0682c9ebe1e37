// Stand-in for the game (not the real Minecraft): a block state argument "namespace:block[property=value,...]".
package net.minecraft.commands.arguments.blocks;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.world.level.block.state.BlockState;

public class BlockStateArgument implements ArgumentType<BlockState> {
	public static BlockStateArgument block() {
		return new BlockStateArgument();
	}

	public static BlockState getBlock(CommandContext<?> context, String name) {
		return context.getArgument(name, BlockState.class);
	}

	@Override
	public BlockState parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		// The state ends at the first space, so a space inside the brackets, which the game
		// allows, ends it early here.
		while (reader.canRead() && reader.peek() != ' ')
			reader.skip();
		try {
			return BlockState.parse(reader.getString().substring(start, reader.getCursor()));
		} catch (IllegalArgumentException e) {
			reader.setCursor(start);
			throw new CommandSyntaxException(e.getMessage(), reader);
		}
	}
}
