// Stand-in for the game (not the real Minecraft): the sprites of one particle type (the stand-in draws none, so it holds none).
package net.minecraft.client.particle;

public class SpriteSet {
}
