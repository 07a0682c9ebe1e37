// Stand-in for the game (not the real Minecraft): a kind of damage.
package net.minecraft.world.damagesource;

public class DamageType {
}
