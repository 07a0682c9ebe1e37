// Stand-in for the game (not the real Minecraft): what receives a command's feedback.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSource {
	/** The source that hears nothing. */
	CommandSource f_80164_ = message -> {
	};

	void sendSystemMessage(Component message);
}
