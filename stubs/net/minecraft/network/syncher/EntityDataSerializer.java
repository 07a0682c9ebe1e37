// Stand-in for the game (not the real Minecraft): the kind of a synched entity value.
package net.minecraft.network.syncher;

public class EntityDataSerializer<T> {
}
