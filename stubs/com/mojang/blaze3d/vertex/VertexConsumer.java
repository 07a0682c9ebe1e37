// Stand-in for the game (not the real Minecraft): a draw buffer that only counts the model cubes drawn into it.
package com.mojang.blaze3d.vertex;

public class VertexConsumer {
	public int cubes;
}
