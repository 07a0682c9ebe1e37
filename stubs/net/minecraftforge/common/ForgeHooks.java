// Stand-in for the loader (not the real Forge): what a furnace asks of the mods.
package net.minecraftforge.common;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.neoforged.neoforge.common.NeoForge;

public class ForgeHooks {
	/** Ticks the stack burns for in a furnace: what the mods' listeners set, else none (this stand-in has no vanilla fuels). */
	public static int getBurnTime(ItemStack stack) {
		int time = NeoForge.EVENT_BUS.post(new FurnaceFuelBurnTimeEvent(stack)).getBurnTime();
		return Math.max(time, 0);
	}
}
