// Stand-in for the game (not the real Minecraft): a baked model part: its cube count, its pose and its children by name.
package net.minecraft.client.model.geom;

import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public final class ModelPart {
	// pivot and turn (radians)
	public float x, y, z, xRot, yRot, zRot;
	// y, z, xRot and yRot under their other names: a model writes one name, and render settles both to the last written
	public float f_104201_, f_104202_, f_104203_, f_104204_;
	private final float[] settled = new float[4];
	private final int cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(int cubes, Map<String, ModelPart> children, PartPose pose) {
		this.cubes = cubes;
		this.children = children;
		x = pose.x;
		y = f_104201_ = settled[0] = pose.y;
		z = f_104202_ = settled[1] = pose.z;
		xRot = f_104203_ = settled[2] = pose.xRot;
		yRot = f_104204_ = settled[3] = pose.yRot;
		zRot = pose.zRot;
	}

	public ModelPart getChild(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	public ModelPart m_171324_(String name) {
		return getChild(name);
	}

	/** Draws this part's cubes and its children's into the buffer (which counts them), moved to the part's pivot. */
	public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		settle();
		poseStack.pushPose();
		poseStack.translate(x / 16, y / 16, z / 16);
		buffer.cubes += cubes;
		for (ModelPart child : children.values())
			child.render(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		poseStack.popPose();
	}

	public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		render(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	public void m_104301_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) {
		render(poseStack, buffer, packedLight, packedOverlay, 1, 1, 1, 1);
	}

	private void settle() {
		y = f_104201_ = pick(0, f_104201_, y);
		z = f_104202_ = pick(1, f_104202_, z);
		xRot = f_104203_ = pick(2, f_104203_, xRot);
		yRot = f_104204_ = pick(3, f_104204_, yRot);
	}

	// the name written since the last settle wins
	private float pick(int i, float obfuscated, float readable) {
		return settled[i] = obfuscated != settled[i] ? obfuscated : readable;
	}
}
