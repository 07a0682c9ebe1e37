/*
 * Defines an entity model of six posable root parts (head, body, two arms, two legs) with nested
 * cubes. createBodyLayer builds the mesh on a 128x128 texture, and the constructor fetches the six
 * roots by name from the baked root. setupAnim rewrites their positions and rotations each frame,
 * choosing between a walking pose and a sitting pose. renderToBuffer draws them, halving the size
 * for young entities. Part names are shared strings between createBodyLayer, the constructor and
 * the getChild calls in setupAnim, so renaming one place means renaming all.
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

public class Modelhanew<T extends Entity> extends EntityModel<T> {
	/**
	 * Identifies this model's layer by namespace "jalrevik", path "modelhanew" and layer name
	 * "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("jalrevik", "modelhanew"), "main");
	/**
	 * Each field is a root part whose pose fields setupAnim overwrites every frame; rendering a
	 * root also renders every child attached to it in createBodyLayer.
	 */
	public final ModelPart head;
	public final ModelPart body;
	public final ModelPart left_arm;
	public final ModelPart right_arm;
	public final ModelPart left_leg;
	public final ModelPart right_leg;

	/**
	 * The root must contain children with exactly these six names, as built by createBodyLayer.
	 */
	public Modelhanew(ModelPart root) {
		this.head = root.getChild("head");
		this.body = root.getChild("body");
		this.left_arm = root.getChild("left_arm");
		this.right_arm = root.getChild("right_arm");
		this.left_leg = root.getChild("left_leg");
		this.right_leg = root.getChild("right_leg");
	}

	/**
	 * addBox takes a corner and a size in part-local units, texOffs picks the box's UV corner on
	 * the texture, and PartPose offsets are relative to the parent's pivot, with rotations in
	 * radians (0.7854 is 45 degrees, 1.5708 is 90).
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Every cube added under head below is positioned relative to this pivot at (0.5, 3, -9),
		// so all of them turn with the yaw and pitch that setupAnim writes to head.
		PartDefinition head = partdefinition.addOrReplaceChild("head",
				CubeListBuilder.create().texOffs(69, 64).addBox(-4.0F, -2.15F, -3.5F, 8.0F, 7.0F, 9.0F, new CubeDeformation(0.0F))
						.texOffs(72, 83).addBox(-3.0F, -4.0F, 1.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).texOffs(81, 83).addBox(1.0F, -4.0F, 1.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
						.texOffs(77, 92).addBox(-3.9F, -0.5F, -0.45F, 0.5F, 7.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(77, 103).addBox(3.4F, -0.5F, -0.55F, 0.5F, 7.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.5F, 3.0F, -9.0F));

		head.addOrReplaceChild("cube_r1",
				CubeListBuilder.create().texOffs(21, 53).addBox(-0.5F, -1.0F, -2.475F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
						.texOffs(29, 70).addBox(-0.75F, 0.0F, -2.625F, 1.5F, 2.0F, 1.375F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.075F, -3.0F, -3.5F, 0.7854F, 0.0F, 0.0F));

		// A deformation of -1 pulls each face in by one unit, so this declared 9x9x10 box draws as
		// 7x7x8 while its UV layout still follows the declared size.
		head.addOrReplaceChild("NewCube2", CubeListBuilder.create().texOffs(0, 26).addBox(-4.5F, 2.0F, -5.0F, 9.0F, 9.0F, 10.0F, new CubeDeformation(-1.0F)),
				PartPose.offset(0.0F, -5.0F, 0.0F));

		head.addOrReplaceChild("NewCube", CubeListBuilder.create().texOffs(66, 47).addBox(0.27F, 0.0F, 0.0F, 5.0F, 5.0F, 5.0F, new CubeDeformation(-1.0F)),
				PartPose.offset(-2.77F, 1.0F, -7.0F));

		// NewCube20 is turned 90 degrees about Y, and its two children below add their own Z
		// rotations on top of that turn.
		PartDefinition NewCube20 = head.addOrReplaceChild("NewCube20",
				CubeListBuilder.create().texOffs(30, 1).addBox(6.0F, -2.0F, -4.5F, 5.0F, 3.0F, 3.0F, new CubeDeformation(-0.5F)).texOffs(93, 0).addBox(6.0F, -2.0F, -0.5F, 5.0F, 3.0F, 3.0F, new CubeDeformation(-0.5F))
						.texOffs(93, 23).addBox(0.0F, -1.5F, 0.1F, 9.0F, 2.0F, 2.0F, new CubeDeformation(-0.5F)).texOffs(93, 18).addBox(0.325F, -1.5F, -4.225F, 9.0F, 2.0F, 2.0F, new CubeDeformation(-0.5F))
						.texOffs(100, 55).addBox(3.0F, -1.65F, -4.25F, 4.0F, 2.625F, 2.3F, new CubeDeformation(-0.5F)).texOffs(100, 50).addBox(3.0F, -1.65F, -0.05F, 4.0F, 2.625F, 2.3F, new CubeDeformation(-0.5F)),
				PartPose.offsetAndRotation(1.0F, -1.4074F, 12.0F, 0.0F, 1.5708F, 0.0F));

		NewCube20.addOrReplaceChild("NewCube_r1",
				CubeListBuilder.create().texOffs(14, 45).addBox(-3.6852F, -2.6852F, -1.5F, 5.0F, 3.0F, 3.0F, new CubeDeformation(-0.5F)),
				PartPose.offsetAndRotation(8.5F, -0.5F, 1.0F, 0.0F, 0.0F, 0.7854F));

		NewCube20.addOrReplaceChild("NewCube_r2",
				CubeListBuilder.create().texOffs(94, 9).addBox(-3.6852F, -2.6852F, -1.5F, 5.0F, 3.0F, 3.0F, new CubeDeformation(-0.5F)),
				PartPose.offsetAndRotation(8.5F, -0.5F, -3.0F, 0.0F, 0.0F, 0.8727F));

		// NewCube19 has no cubes, so it draws nothing and only adds an empty child under head.
		head.addOrReplaceChild("NewCube19", CubeListBuilder.create(), PartPose.offsetAndRotation(-3.0F, -3.0F, 12.0F, 0.0F, 1.5708F, 0.0F));

		head.addOrReplaceChild("NewCube18", CubeListBuilder.create().texOffs(72, 23).addBox(-4.0441F, -1.201F, -1.8294F, 5.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-2.2756F, -1.0265F, 2.3316F, 0.0F, 0.6981F, -0.5236F));

		head.addOrReplaceChild("NewCube17", CubeListBuilder.create().texOffs(52, 0).addBox(0.4742F, -1.4932F, -0.4746F, 5.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(1.75F, -0.75F, 0.0F, -0.2618F, -0.6981F, 0.5236F));

		head.addOrReplaceChild("NewCube22", CubeListBuilder.create().texOffs(0, 7).addBox(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(2.3511F, 2.5696F, 0.0258F, 0.0F, 5.5851F, -0.1745F));

		// The 90 degree X rotation lays the body box's 14-unit height along the Z axis, so body
		// children offset along local Y, such as NewCube13 at y 21, end up spread along the length
		// of the body.
		PartDefinition body = partdefinition.addOrReplaceChild("body",
				CubeListBuilder.create().texOffs(90, 84).addBox(-4.5F, -5.5F, 0.0F, 9.0F, 14.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.5F, 9.0F, -2.0F, 1.5708F, 0.0F, 3.1416F));

		body.addOrReplaceChild("cube_r2",
				CubeListBuilder.create().texOffs(59, 23).addBox(-3.3148F, -1.537F, -0.8148F, 2.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
						.texOffs(59, 23).addBox(0.6481F, -1.537F, 0.963F, 2.0F, 1.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-0.6111F, -3.4803F, 3.4563F, 0.0873F, 0.0F, 0.0F));

		body.addOrReplaceChild("cube_r3",
				CubeListBuilder.create().texOffs(52, 34).addBox(-3.5F, -4.5F, -2.0F, 8.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-0.6111F, -2.9949F, 3.1164F, -0.6109F, 0.0F, 0.0F));

		body.addOrReplaceChild("cube_r4",
				CubeListBuilder.create().texOffs(84, 34).addBox(-4.05F, 0.5F, -5.575F, 8.0F, 7.0F, 8.575F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -6.9476F, -1.563F, 0.7854F, 0.0F, 0.0F));

		body.addOrReplaceChild("NewCube16", CubeListBuilder.create().texOffs(0, 0).addBox(0.0F, 0.0F, 0.0F, 10.0F, 17.0F, 9.0F, new CubeDeformation(-1.0F)),
				PartPose.offset(-5.0F, -5.0F, 0.0F));

		body.addOrReplaceChild("NewCube15", CubeListBuilder.create().texOffs(22, 55).addBox(-0.75F, 0.0F, 0.0F, 5.0F, 7.0F, 6.0F, new CubeDeformation(-0.8F)),
				PartPose.offset(-2.0F, 10.0F, 0.0F));

		body.addOrReplaceChild("NewCube14", CubeListBuilder.create().texOffs(39, 64).addBox(-0.75F, 0.0F, 0.0F, 5.0F, 7.0F, 5.0F, new CubeDeformation(-1.0F)),
				PartPose.offset(-2.0F, 15.0F, 0.5F));

		body.addOrReplaceChild("NewCube13", CubeListBuilder.create().texOffs(0, 0).addBox(-0.75F, 0.0F, 0.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offset(-0.5F, 21.0F, 1.5F));

		body.addOrReplaceChild("wing1", CubeListBuilder.create().texOffs(40, 2).addBox(-2.0F, -2.0F, -2.0F, 3.0F, 8.0F, 6.0F, new CubeDeformation(-1.0F)),
				PartPose.offset(-3.5F, 1.0F, 3.0F));

		body.addOrReplaceChild("wing2", CubeListBuilder.create().texOffs(30, 37).addBox(-2.0F, -2.0F, -1.0F, 3.0F, 8.0F, 6.0F, new CubeDeformation(-1.0F)),
				PartPose.offset(4.5F, 1.0F, 2.0F));

		body.addOrReplaceChild("NewCube10", CubeListBuilder.create().texOffs(31, 19).addBox(-2.5F, -7.0F, 0.0F, 7.0F, 8.0F, 7.0F, new CubeDeformation(-1.0F)),
				PartPose.offsetAndRotation(-1.0F, 2.0F, 4.0F, 1.0472F, 0.0F, 0.0F));

		body.addOrReplaceChild("NewCube9", CubeListBuilder.create().texOffs(53, 11).addBox(0.0F, 0.0F, 0.0F, 5.0F, 5.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-2.5F, -9.0F, -4.0F, 5.8643F, 0.0F, -0.0175F));

		// The arm roots hold no cubes and act only as pivots; the child's offset of -18 cancels
		// the box's y of 18, so the box's top sits at the left_arm pivot and xRot swings it from
		// there.
		PartDefinition left_arm = partdefinition.addOrReplaceChild("left_arm", CubeListBuilder.create(), PartPose.offset(3.0F, 17.0F, -4.0F));

		left_arm.addOrReplaceChild("NewCube8", CubeListBuilder.create().texOffs(64, 62).addBox(-1.5F, 18.0F, -5.75F, 2.5F, 8.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, -18.0F, 4.0F));

		// For the right arm the child offset of -19 plus the box y of 18 puts the box top one unit
		// above the pivot.
		PartDefinition right_arm = partdefinition.addOrReplaceChild("right_arm", CubeListBuilder.create(), PartPose.offset(-2.0F, 18.0F, -4.0F));

		right_arm.addOrReplaceChild("NewCube7", CubeListBuilder.create().texOffs(2, 64).addBox(3.0F, 18.0F, -4.75F, 2.5F, 8.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offset(-4.0F, -19.0F, 3.0F));

		PartDefinition left_leg = partdefinition.addOrReplaceChild("left_leg", CubeListBuilder.create(), PartPose.offset(3.4F, 14.0F, 6.0F));

		left_leg.addOrReplaceChild("NewCube6", CubeListBuilder.create().texOffs(46, 49).addBox(0.5F, 0.0F, 2.5F, 2.0F, 9.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.offset(-1.0F, -2.0F, -5.0F));

		left_leg.addOrReplaceChild("NewCube5", CubeListBuilder.create().texOffs(72, 2).addBox(-1.0F, -4.5F, -1.0F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.5F, 6.5F, 2.75F));

		PartDefinition right_leg = partdefinition.addOrReplaceChild("right_leg", CubeListBuilder.create(), PartPose.offset(-3.4F, 14.0F, 6.75F));

		right_leg.addOrReplaceChild("NewCube4", CubeListBuilder.create().texOffs(2, 47).addBox(0.75F, 0.0F, 2.0F, 2.0F, 9.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.offset(-1.0F, -2.0F, -5.0F));

		right_leg.addOrReplaceChild("NewCube3", CubeListBuilder.create().texOffs(18, 70).addBox(-1.0F, -4.5F, -1.0F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.75F, 6.5F, 2.25F));

		// The 128x128 size must match the texture image, since every texOffs above is a pixel
		// position on it.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	/**
	 * Any entity that is not a TamableAnimal falls to the else branch, so it is always drawn in
	 * the sitting pose.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// Standing pose with walking animation for a tamable animal that isn't sitting; sitting pose otherwise
		if (entity instanceof TamableAnimal tamable && !tamable.isInSittingPose()) {
			// Values are absolute, not added to the previous frame. This branch sets body, limbs
			// and both body cubes to the same numbers as createBodyLayer, which undoes what the
			// sitting branch changed on those parts.
			head.y = 5;
			body.y = 9;
			left_arm.y = 17;
			right_arm.y = 18;
			right_leg.y = 14;
			left_leg.y = 14;
			right_leg.z = 6.75f;
			// Converts degrees to radians, for example a yaw of 90 divided by 57.2958 gives
			// 1.5708.
			head.yRot = netHeadYaw / (180F / (float) Math.PI);
			head.xRot = headPitch / (180F / (float) Math.PI);
			// Right arm and left leg swing in phase and the other two opposite, a diagonal gait;
			// with limbSwing 0 and amount 0.5, right_arm gets 0.5 and left_arm -0.5. The (1f)
			// factors change nothing.
			right_arm.xRot = Mth.cos(limbSwing * (1f)) * (1f) * limbSwingAmount;
			left_leg.xRot = Mth.cos(limbSwing * (1f)) * (1f) * limbSwingAmount;
			left_arm.xRot = Mth.cos(limbSwing * (1f)) * (-1f) * limbSwingAmount;
			right_leg.xRot = Mth.cos(limbSwing * (1f)) * (-1f) * limbSwingAmount;

			left_arm.z = -4;
			right_arm.z = -4;

			// getChild looks these two body cubes up by name on every call; the names must stay in
			// step with createBodyLayer.
			body.getChild("NewCube9").xRot = 5.8643f;
			body.getChild("NewCube9").y = -9;
			body.getChild("NewCube9").z = -4;
			body.getChild("NewCube10").xRot = 1.0472f;
			body.getChild("NewCube10").z = 4;

			head.z = -9;
		} else {
			// Lowers head and body to 16 and folds each limb about -1.5 radians. Head yaw and
			// pitch are not assigned here, so the head keeps the rotation from the last standing
			// frame.
			head.y = 16;
			body.y = 16;
			left_arm.y = 23;
			left_leg.y = 21.5f;
			left_arm.xRot = -1.5f;
			right_arm.xRot = -1.5f;
			left_leg.xRot = -1.58f;
			right_leg.xRot = -1.58f;
			left_arm.z = -5;
			right_arm.z = -6;
			// The right side copies the left values assigned just above, so those assignments must
			// come first.
			right_arm.y = left_arm.y;
			right_leg.y = left_leg.y;
			right_leg.z = 6;
			left_leg.z = 6;

			// Moves NewCube9 and NewCube10 to seated positions; the standing branch writes back
			// their layer values.
			body.getChild("NewCube9").xRot = 5.0f;
			body.getChild("NewCube9").y = -12;
			body.getChild("NewCube9").z = 3.5f;
			body.getChild("NewCube10").xRot = .5f;
			body.getChild("NewCube10").z = 2.7f;

			head.z = -13;
		}
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// young is inherited from EntityModel. Scaling comes first, so the 1.4 translation is in
		// halved units and moves the model 0.7 of an unscaled unit.
		if (young) {
			poseStack.scale(0.5f, 0.5f, 0.5f);
			poseStack.translate(0, 1.4f, 0);
		}
		// Each root draws itself and its children with its current pose, so all poses must be set
		// by setupAnim before this call.
		head.render(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		body.render(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		left_arm.render(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		right_arm.render(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		left_leg.render(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		right_leg.render(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
