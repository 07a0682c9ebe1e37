// Stand-in for the game (not the real Minecraft): a packet for a listener. One process holds both sides, so packets carry
// nothing: the client reads the same objects.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
