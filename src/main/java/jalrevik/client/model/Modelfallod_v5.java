/*
 * Builds and animates an entity model with a head, a body and two legs on a 64 by 64 texture.
 * createBodyLayer declares the part tree, and the constructor takes the baked root and keeps the
 * four top-level parts, whose child parts render and move with them. The renderer calls setupAnim
 * to set head and leg rotations before renderToBuffer draws the four parts.
 */
package jalrevik.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class Modelfallod_v5<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("jalrevik", "modelfallod_v_5"), "main");
	public final ModelPart head;
	public final ModelPart body;
	public final ModelPart leg_right;
	public final ModelPart leg_left;

	public Modelfallod_v5(ModelPart root) {
		// These names must match the children added directly to the root in createBodyLayer, since
		// ModelPart.getChild throws on a missing name. Nested parts such as part1 are reached only
		// through their parents.
		this.head = root.getChild("head");
		this.body = root.getChild("body");
		this.leg_right = root.getChild("leg_right");
		this.leg_left = root.getChild("leg_left");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Offsets are in model pixels with y growing downward, so the head pivot sits about 10.65
		// units down and the leg pivots at 20.2. Each cube's origin is relative to its part's
		// pivot.
		PartDefinition head = partdefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 13).addBox(-2.4F, -4.4926F, -3.8426F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.2F, 10.6519F, -1.3778F));

		head.addOrReplaceChild("part1", CubeListBuilder.create().texOffs(8, 27).addBox(-0.9F, -5.3407F, -3.6204F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 3.5481F, -1.8222F));

		PartDefinition body = partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-2.6242F, -1.1496F, -7.1824F, 5.0F, 6.0F, 7.0F, new CubeDeformation(0.0F))
				.texOffs(0, 23).addBox(-1.75F, -1.5926F, -7.1481F, 4.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0242F, 14.5089F, 4.1824F));

		// The three Box_r cubes have zero height, which makes flat 5 by 7 planes, and all reuse
		// texture offset 10, 0. Their rotations are in radians about the part's pivot.
		body.addOrReplaceChild("Box_r1", CubeListBuilder.create().texOffs(10, 0).addBox(-2.65F, -1.1852F, -3.85F, 5.0F, 0.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-1.7464F, -1.5763F, 2.3884F, -0.2588F, -0.4346F, 1.667F));

		body.addOrReplaceChild("Box_r2", CubeListBuilder.create().texOffs(10, 0).addBox(-2.65F, 1.5278F, -3.85F, 5.0F, 0.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(2.1051F, -1.2122F, 2.4049F, 0.2212F, -0.4346F, 1.667F));

		body.addOrReplaceChild("Box_r3", CubeListBuilder.create().texOffs(10, 0).addBox(-2.0574F, 0.0F, -4.4426F, 5.0F, 0.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0258F, -2.6358F, 3.62F, -0.0406F, -0.4346F, 1.667F));

		// part2 has no cubes of its own and only supplies a pivot and tilt for Box_r4, whose own
		// rotation is applied on top.
		PartDefinition part2 = body.addOrReplaceChild("part2", CubeListBuilder.create(), PartPose.offsetAndRotation(0.1758F, -0.7089F, -5.9824F, -0.3128F, 0.0F, 0.0F));

		part2.addOrReplaceChild("Box_r4", CubeListBuilder.create().texOffs(25, 5).addBox(-1.5F, -3.45F, -1.3F, 3.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -1.1608F, -0.1587F, 0.3927F, 0.0F, 0.0F));

		PartDefinition leg_right = partdefinition.addOrReplaceChild("leg_right", CubeListBuilder.create().texOffs(17, 22).addBox(-1.2F, -4.74F, -1.8827F, 2.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-2.6F, 20.2F, 2.9F, -0.0175F, 0.0F, 0.0F));

		// Each leg carries a two-level child chain, so rotating the leg root in setupAnim moves
		// both children with it.
		PartDefinition leg_part1 = leg_right.addOrReplaceChild("leg_part1", CubeListBuilder.create().texOffs(0, 13).addBox(-0.4F, -2.9622F, -1.6827F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 2.3F, 0.0F));

		leg_part1.addOrReplaceChild("leg_part2", CubeListBuilder.create().texOffs(27, 0).addBox(-0.4F, -4.92F, -3.1827F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 5.7F, 0.0F));

		PartDefinition leg_left = partdefinition.addOrReplaceChild("leg_left", CubeListBuilder.create().texOffs(20, 13).addBox(-1.2F, -4.74F, -1.8827F, 2.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(2.5F, 20.2F, 2.9F, -0.0175F, 0.0F, 0.0F));

		PartDefinition leg_part3 = leg_left.addOrReplaceChild("leg_part3", CubeListBuilder.create().texOffs(0, 0).addBox(-0.4F, -3.99F, -1.6827F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(-0.6F, 2.3F, 0.0F));

		leg_part3.addOrReplaceChild("leg_part4", CubeListBuilder.create().texOffs(0, 27).addBox(-0.4F, -4.92F, -3.1827F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 5.7F, 0.0F));
		// UVs from texOffs are scaled against a 64 by 64 texture, so the image used must follow
		// that layout.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// For young entities the model is halved, and because the translate follows the scale, the
		// 1.4 shift along y equals 0.7 in unscaled units.
		if (this.young) {
			poseStack.scale(0.5F, 0.5F, 0.5F);
			poseStack.translate(0.0F, 1.4F, 0.0F);
		}
		// Only the four root parts are rendered here; their children are drawn as part of them.
		head.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		body.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leg_right.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leg_left.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Angles arrive in degrees and are divided by about 57.3 to give radians; for example, a
		// yaw of 90 becomes about 1.571.
		this.head.yRot = netHeadYaw / (180F / (float) Math.PI);
		this.head.xRot = headPitch / (180F / (float) Math.PI);
		// Both legs use the same cosine of limbSwing with opposite signs, so they swing in
		// opposite directions, and the swing grows with limbSwingAmount. For example, limbSwing 0
		// and amount 1 give 0.5 for the right leg and -0.5 for the left. These values replace the
		// small starting xRot set in createBodyLayer.
		this.leg_right.xRot = Mth.cos(limbSwing * 1.0F) * 0.5F * limbSwingAmount;
		this.leg_left.xRot = Mth.cos(limbSwing * 1.0F) * -0.5F * limbSwingAmount;
	}
}
