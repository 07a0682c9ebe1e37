/*
 * Builds and animates a six-part creature model: a head, a body, two arms and two legs, each
 * carrying decorative child cubes. createBodyLayer describes the mesh on a 128x128 texture, and
 * the constructor pulls the six top-level parts out of the baked root by name, so the names used
 * in both places must match. setupAnim picks either a standing pose with a walk swing or a lowered
 * sitting pose, and renderToBuffer draws the six parts. Any entity that is not a TamableAnimal
 * gets the sitting branch.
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
import net.minecraft.world.entity.TamableAnimal;

/**
 * The type parameter lets the model serve any Entity subtype; only the sit check in setupAnim
 * looks at a more specific type.
 */
public class Modelhanew_v3<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in
	// the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("jalrevik", "modelhanew_v_3"), "main");
	/**
	 * The part references are final, but setupAnim changes their position and rotation fields on
	 * every call.
	 */
	public final ModelPart head;
	public final ModelPart body;
	public final ModelPart left_arm;
	public final ModelPart right_arm;
	public final ModelPart left_leg;
	public final ModelPart right_leg;

	/**
	 * The root must come from baking createBodyLayer's definition, because each getChild lookup
	 * fails on a name that is missing from it.
	 */
	public Modelhanew_v3(ModelPart root) {
        this.head = root.getChild("head");
        this.body = root.getChild("body");
        this.left_arm = root.getChild("left_arm");
        this.right_arm = root.getChild("right_arm");
        this.left_leg = root.getChild("left_leg");
        this.right_leg = root.getChild("right_leg");
	}

	/**
	 * addBox takes a corner x, y, z and then the sizes, texOffs sets the UV corner, and PartPose
	 * places the pivot relative to the parent. A negative CubeDeformation shrinks each face
	 * inward; NewCube2's 9x9x10 box with -1.0 renders as 7x7x8. All rotations are in radians, so
	 * 1.5708 is 90 degrees and 0.7854 is 45.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The head pivot's y of 5 is the same value setupAnim restores when standing, and the main
		// 8x10x9 box spans y from -4.3 to 5.7 around that pivot.
		PartDefinition head = partdefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(69, 64).addBox(-4.0F, -4.3F, -3.5F, 8.0F, 10.0F, 9.0F, new CubeDeformation(0.0F))
		.texOffs(72, 83).addBox(-3.0F, -6.0F, 1.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(81, 83).addBox(1.0F, -6.0F, 1.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(0.5F, 5.0F, -9.0F));

		head.addOrReplaceChild("NewCube2", CubeListBuilder.create().texOffs(0, 26).addBox(-4.5F, 2.0F, -5.0F, 9.0F, 9.0F, 10.0F, new CubeDeformation(-1.0F)), PartPose.offset(0.0F, -7.0F, 0.0F));

		head.addOrReplaceChild("NewCube", CubeListBuilder.create().texOffs(66, 47).addBox(0.27F, 0.0F, 0.0F, 5.0F, 5.0F, 5.0F, new CubeDeformation(-1.0F)), PartPose.offset(-2.77F, -1.0F, -7.0F));

		// NewCube20 is turned 90 degrees about Y, and its two children inherit that turn before
		// adding Z tilts of 45 and 50 degrees.
		PartDefinition NewCube20 = head.addOrReplaceChild("NewCube20", CubeListBuilder.create().texOffs(30, 1).addBox(6.0F, -2.0F, -4.5F, 5.0F, 3.0F, 3.0F, new CubeDeformation(-0.5F))
		.texOffs(93, 0).addBox(6.0F, -2.0F, -0.5F, 5.0F, 3.0F, 3.0F, new CubeDeformation(-0.5F)), PartPose.offsetAndRotation(1.0F, -3.4074F, 12.0F, 0.0F, 1.5708F, 0.0F));

		NewCube20.addOrReplaceChild("NewCube_r1", CubeListBuilder.create().texOffs(14, 45).addBox(-3.6852F, -2.6852F, -1.5F, 5.0F, 3.0F, 3.0F, new CubeDeformation(-0.5F)), PartPose.offsetAndRotation(8.5F, -0.5F, 1.0F, 0.0F, 0.0F, 0.7854F));

		NewCube20.addOrReplaceChild("NewCube_r2", CubeListBuilder.create().texOffs(94, 9).addBox(-3.6852F, -2.6852F, -1.5F, 5.0F, 3.0F, 3.0F, new CubeDeformation(-0.5F)), PartPose.offsetAndRotation(8.5F, -0.5F, -3.0F, 0.0F, 0.0F, 0.8727F));

		head.addOrReplaceChild("NewCube19", CubeListBuilder.create(), PartPose.offsetAndRotation(-3.0F, -5.0F, 12.0F, 0.0F, 1.5708F, 0.0F));

		head.addOrReplaceChild("NewCube18", CubeListBuilder.create().texOffs(72, 23).addBox(-4.1852F, 2.3704F, 0.6296F, 5.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-5.0F, -5.0F, 1.0F, 0.0F, 0.6981F, -0.5236F));

		// These angles are past a full turn. 5.5851 - 2π = -0.6981 and -5.7596 + 2π = 0.5236,
		// which mirrors NewCube18's 0.6981 and -0.5236.
		head.addOrReplaceChild("NewCube17", CubeListBuilder.create().texOffs(52, 0).addBox(3.4027F, -1.1852F, 2.2897F, 5.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.0F, -3.0F, -2.0F, 0.0F, 5.5851F, -5.7596F));

		head.addOrReplaceChild("NewCube22", CubeListBuilder.create().texOffs(0, 7).addBox(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.3511F, 0.5696F, 0.0258F, 0.0F, 5.5851F, -0.1745F));

		// The body's 90 degree X and 180 degree Z rotation lays the 14-unit box horizontally, and
		// every body child inherits that orientation.
		PartDefinition body = partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(90, 84).addBox(-4.5F, -6.0F, 0.0F, 9.0F, 14.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.5F, 9.0F, -2.0F, 1.5708F, 0.0F, 3.1416F));

		body.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(59, 23).addBox(-3.3148F, -1.537F, -0.8148F, 2.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.texOffs(59, 23).addBox(0.6481F, -1.537F, 0.963F, 2.0F, 1.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.6111F, -3.4803F, 3.4563F, 0.0873F, 0.0F, 0.0F));

		body.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(52, 34).addBox(-3.5F, -4.5F, -2.0F, 8.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.6111F, -2.9949F, 3.1164F, -0.6109F, 0.0F, 0.0F));

		body.addOrReplaceChild("NewCube16", CubeListBuilder.create().texOffs(0, 0).addBox(0.0F, 0.0F, 0.0F, 10.0F, 17.0F, 9.0F, new CubeDeformation(-1.0F)), PartPose.offset(-5.0F, -5.0F, 0.0F));

		body.addOrReplaceChild("NewCube15", CubeListBuilder.create().texOffs(22, 55).addBox(-0.75F, 0.0F, 0.0F, 5.0F, 7.0F, 6.0F, new CubeDeformation(-0.8F)), PartPose.offset(-2.0F, 10.0F, 0.0F));

		body.addOrReplaceChild("NewCube14", CubeListBuilder.create().texOffs(39, 64).addBox(-0.75F, 0.0F, 0.0F, 5.0F, 7.0F, 5.0F, new CubeDeformation(-1.0F)), PartPose.offset(-2.0F, 15.0F, 0.5F));

		body.addOrReplaceChild("NewCube13", CubeListBuilder.create().texOffs(0, 0).addBox(-0.75F, 0.0F, 0.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(-0.5F, 21.0F, 1.5F));

		body.addOrReplaceChild("wing1", CubeListBuilder.create().texOffs(40, 2).addBox(-2.0F, -2.0F, -2.0F, 3.0F, 8.0F, 6.0F, new CubeDeformation(-1.0F)), PartPose.offset(-3.5F, 1.0F, 3.0F));

		body.addOrReplaceChild("wing2", CubeListBuilder.create().texOffs(30, 37).addBox(-2.0F, -2.0F, -1.0F, 3.0F, 8.0F, 6.0F, new CubeDeformation(-1.0F)), PartPose.offset(4.5F, 1.0F, 2.0F));

		body.addOrReplaceChild("NewCube10", CubeListBuilder.create().texOffs(31, 19).addBox(-2.5F, -7.0F, 0.0F, 7.0F, 8.0F, 7.0F, new CubeDeformation(-1.0F)), PartPose.offsetAndRotation(-1.0F, 2.0F, 4.0F, 1.0472F, 0.0F, 0.0F));

		// An X rotation of 5.8643 equals about -0.4189 rad (roughly -24 degrees), and -0.0175 is
		// about -1 degree.
		body.addOrReplaceChild("NewCube9", CubeListBuilder.create().texOffs(53, 11).addBox(0.0F, 0.0F, 0.0F, 5.0F, 5.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.5F, -9.0F, -4.0F, 5.8643F, 0.0F, -0.0175F));

		// The arm part holds no cubes and only serves as the swing pivot. The child's -18 y offset
		// cancels the box's 18 y start, so the box top sits at the pivot and the arm swings from
		// its top.
		PartDefinition left_arm = partdefinition.addOrReplaceChild("left_arm", CubeListBuilder.create(), PartPose.offset(3.0F, 17.0F, -4.0F));

		left_arm.addOrReplaceChild("NewCube8", CubeListBuilder.create().texOffs(64, 62).addBox(-1.5F, 18.0F, -5.75F, 2.5F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -18.0F, 4.0F));

		PartDefinition right_arm = partdefinition.addOrReplaceChild("right_arm", CubeListBuilder.create(), PartPose.offset(-2.0F, 18.0F, -4.0F));

		// With a -19 offset against the box's 18 start, this arm's top sits one unit above its
		// pivot.
		right_arm.addOrReplaceChild("NewCube7", CubeListBuilder.create().texOffs(2, 64).addBox(3.0F, 18.0F, -4.75F, 2.5F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(-4.0F, -19.0F, 3.0F));

		// Leg pivots at y 14 and z 6 or 6.75 match the standing values that setupAnim writes back.
		PartDefinition left_leg = partdefinition.addOrReplaceChild("left_leg", CubeListBuilder.create(), PartPose.offset(3.4F, 14.0F, 6.0F));

		left_leg.addOrReplaceChild("NewCube6", CubeListBuilder.create().texOffs(46, 49).addBox(0.5F, 0.0F, 2.5F, 2.0F, 9.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offset(-1.0F, -2.0F, -5.0F));

		left_leg.addOrReplaceChild("NewCube5", CubeListBuilder.create().texOffs(72, 2).addBox(0.5F, 3.0F, 2.75F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(-1.0F, -1.0F, -1.0F));

		PartDefinition right_leg = partdefinition.addOrReplaceChild("right_leg", CubeListBuilder.create(), PartPose.offset(-3.4F, 14.0F, 6.75F));

		right_leg.addOrReplaceChild("NewCube4", CubeListBuilder.create().texOffs(2, 47).addBox(0.75F, 0.0F, 2.0F, 2.0F, 9.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offset(-1.0F, -2.0F, -5.0F));

		right_leg.addOrReplaceChild("NewCube3", CubeListBuilder.create().texOffs(18, 70).addBox(0.75F, 3.0F, 2.25F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(-1.0F, -1.0F, -1.0F));

		// The 128x128 size must match the texture the renderer binds, since every texOffs above is
		// measured in this space.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Standing pose with walk animation unless the tamed entity is sitting
		if (entity instanceof TamableAnimal tamable && !tamable.isInSittingPose()) {
			// The y values equal the pivots from createBodyLayer, and they undo the lowering the
			// sitting branch applies.
			this.head.y = 5.0F;
			this.body.y = 9.0F;
			this.left_arm.y = 17F;
			this.right_arm.y = 18F;
			this.right_leg.y = 14F;
			this.left_leg.y = 14F;
			this.right_leg.z = 6.75F;
			// Dividing by 180/π (about 57.3) turns degrees into radians, so a 90 degree yaw
			// becomes 1.5708.
			this.head.yRot = netHeadYaw / (180F / (float) Math.PI);
			this.head.xRot = headPitch / (180F / (float) Math.PI);
			// The right arm and left leg take +cos while the left arm and right leg take -cos, so
			// diagonal limbs swing together. With limbSwing 0 and limbSwingAmount 0.5, the right
			// arm gets 0.5 and the left arm -0.5, and an idle amount of 0 zeroes all four.
			this.right_arm.xRot = Mth.cos(limbSwing * 1F) * 1.0F * limbSwingAmount;
			this.left_leg.xRot = Mth.cos(limbSwing * 1F) * 1.0F * limbSwingAmount;
			this.left_arm.xRot = Mth.cos(limbSwing * 1F) * -1.0F * limbSwingAmount;
			this.right_leg.xRot = Mth.cos(limbSwing * 1F) * -1.0F * limbSwingAmount;
			// This restores the arms' z to -4 after the sitting branch pushed them forward to -6.
			this.left_arm.z = -4F;
			this.right_arm.z = -4F;
		} else {
			// Sitting drops the head by 9 (5 to 14) and the body by 7 (9 to 16). The head's
			// rotation is not written here and keeps its last value.
			this.head.y = 14.0F;
			this.body.y = 16.0F;
			this.left_arm.y = 22.5F;
			this.left_leg.y = 20.0F;
			// A value of -1.5 rad is about -86 degrees, which folds all four limbs nearly flat.
			this.left_arm.xRot = -1.5f;
			this.right_arm.xRot = -1.5f;
			this.left_leg.xRot = -1.5f;
			this.right_leg.xRot = -1.5f;
			this.left_arm.z = -6F;
			this.right_arm.z = -6F;
			// Copying the left values keeps both arms at 22.5 and both legs at 20.
			this.right_arm.y = this.left_arm.y;
			this.right_leg.y = this.left_leg.y;
			this.right_leg.z = 6f;
			this.left_leg.z = 6f;

		}
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Each top-level part renders its own children under its transform, and the color and
		// light arguments reach every part unchanged.
		head.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		body.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		left_arm.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		right_arm.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		left_leg.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		right_leg.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
