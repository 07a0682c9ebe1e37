// Stand-in for the game (not the real Minecraft): where a look or a click hit.
package net.minecraft.world.phys;

public abstract class HitResult {
}
