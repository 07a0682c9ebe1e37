// Stand-in for the game (not the real Minecraft): an NBT compound argument in the game's text form, e.g. {Variant:2,Sitting:1b};
// it takes the rest of the line.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;

public class CompoundTagArgument implements ArgumentType<CompoundTag> {
	public static CompoundTagArgument compoundTag() {
		return new CompoundTagArgument();
	}

	public static CompoundTag getCompoundTag(CommandContext<?> context, String name) {
		return context.getArgument(name, CompoundTag.class);
	}

	@Override
	public CompoundTag parse(StringReader reader) throws CommandSyntaxException {
		CompoundTag tag = TagParser.parseTag(reader.getRemaining());
		reader.setCursor(reader.getString().length());
		return tag;
	}
}
