// Stand-in for the loader (not the real Forge): the spawn message of an entity; one process holds both sides, so none is sent.
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {
	}
}
