// Stand-in for the game (not the real Minecraft): how hard the game is at a place; the stand-in has one difficulty everywhere.
package net.minecraft.world;

public class DifficultyInstance {
}
