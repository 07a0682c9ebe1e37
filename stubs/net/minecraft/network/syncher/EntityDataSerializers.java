// Stand-in for the game (not the real Minecraft): the kinds of synched entity values the mod uses.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
	public static final EntityDataSerializer<Integer> INT = new EntityDataSerializer<>();
	public static final EntityDataSerializer<Integer> f_135028_ = INT;
}
