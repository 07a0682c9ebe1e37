// Stand-in for the game (not the real Minecraft): a block position argument "x y z", each absolute or ~relative.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;

public class BlockPosArgument implements ArgumentType<Coordinates> {
	public static BlockPosArgument blockPos() {
		return new BlockPosArgument();
	}

	public static BlockPosArgument m_118239_() {
		return blockPos();
	}

	/** The stand-in's world is loaded everywhere, so every position is a loaded one. */
	public static BlockPos getLoadedBlockPos(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		return context.getArgument(name, Coordinates.class).getBlockPos(context.getSource());
	}

	public static BlockPos m_118242_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		return getLoadedBlockPos(context, name);
	}

	@Override
	public Coordinates parse(StringReader reader) throws CommandSyntaxException {
		return Coordinates.parse(reader, true);
	}
}
