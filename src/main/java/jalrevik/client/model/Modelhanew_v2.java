/*
 * Defines a blocky creature model for the game client. createBodyLayer builds a mesh of six empty
 * top-level groups (head, body, two arms, two legs), whose child cubes carry all the geometry, and
 * returns it as a layer with a 128 by 128 texture. The constructor takes the baked root part and
 * keeps a handle to each group by name. setupAnim moves and rotates those six groups into a
 * standing or sitting pose, and renderToBuffer then draws them, halving the scale first for young
 * entities. The groups' pose fields are state written by setupAnim and read by renderToBuffer, so
 * setupAnim has to run before renderToBuffer for the drawing to match the current entity.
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
 * T is bounded only by Entity, so the pose is chosen at run time by the TamableAnimal check in
 * setupAnim, not by the type parameter.
 */
public class Modelhanew_v2<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("jalrevik", "modelhanew_v_2"), "main");
	/**
	 * Handles to the six top-level groups; setupAnim overwrites their position and rotation
	 * fields, and renderToBuffer draws each one together with its children.
	 */
	public final ModelPart head;
	public final ModelPart body;
	public final ModelPart left_arm;
	public final ModelPart right_arm;
	public final ModelPart left_leg;
	public final ModelPart right_leg;

	/**
	 * The root must contain children with exactly these six names, as added in createBodyLayer;
	 * renaming a part in only one of the two places breaks this lookup.
	 */
	public Modelhanew_v2(ModelPart root) {
		this.head = root.getChild("head");
		this.body = root.getChild("body");
		this.left_arm = root.getChild("left_arm");
		this.right_arm = root.getChild("right_arm");
		this.left_leg = root.getChild("left_leg");
		this.right_leg = root.getChild("right_leg");
	}

	public static LayerDefinition createBodyLayer() {
		// Top-level groups hold no cubes themselves, only a pivot, so setupAnim can turn a whole
		// limb about that point. A negative CubeDeformation shrinks a box on every side: the
		// 9x9x10 head cube at -1.0 renders as 7x7x8, while its texture area is still laid out for
		// the full size.
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The head pivot height of 5 is the value that setupAnim restores as head.y when standing.
		PartDefinition head = partdefinition.addOrReplaceChild("head", CubeListBuilder.create(), PartPose.offset(0.5F, 5.0F, -9.0F));

		PartDefinition NewCube2 = head.addOrReplaceChild("NewCube2", CubeListBuilder.create().texOffs(0, 26).addBox(-4.5F, 2.0F, -5.0F, 9.0F, 9.0F, 10.0F, new CubeDeformation(-1.0F)), PartPose.offset(0.0F, -7.0F, 0.0F));

		PartDefinition NewCube = head.addOrReplaceChild("NewCube", CubeListBuilder.create().texOffs(66, 47).addBox(0.27F, 0.0F, 0.0F, 5.0F, 5.0F, 5.0F, new CubeDeformation(-1.0F)), PartPose.offset(-2.77F, -1.0F, -7.0F));

		// A rotation of 1.5708 rad is a quarter turn about Y, so these boxes, laid out along X,
		// point along Z once posed; the two children below add tilts of 0.7854 rad (45 degrees)
		// and 0.8727 rad (50 degrees) about Z.
		PartDefinition NewCube20 = head.addOrReplaceChild("NewCube20", CubeListBuilder.create().texOffs(30, 1).addBox(6.0F, -2.0F, -4.5F, 5.0F, 3.0F, 3.0F, new CubeDeformation(-0.5F))
		.texOffs(93, 0).addBox(6.0F, -2.0F, -0.5F, 5.0F, 3.0F, 3.0F, new CubeDeformation(-0.5F)), PartPose.offsetAndRotation(1.0F, -3.4074F, 12.0F, 0.0F, 1.5708F, 0.0F));

		PartDefinition NewCube_r1 = NewCube20.addOrReplaceChild("NewCube_r1", CubeListBuilder.create().texOffs(14, 45).addBox(-3.6852F, -2.6852F, -1.5F, 5.0F, 3.0F, 3.0F, new CubeDeformation(-0.5F)), PartPose.offsetAndRotation(8.5F, -0.5F, 1.0F, 0.0F, 0.0F, 0.7854F));

		PartDefinition NewCube_r2 = NewCube20.addOrReplaceChild("NewCube_r2", CubeListBuilder.create().texOffs(94, 9).addBox(-3.6852F, -2.6852F, -1.5F, 5.0F, 3.0F, 3.0F, new CubeDeformation(-0.5F)), PartPose.offsetAndRotation(8.5F, -0.5F, -3.0F, 0.0F, 0.0F, 0.8727F));

		PartDefinition NewCube19 = head.addOrReplaceChild("NewCube19", CubeListBuilder.create(), PartPose.offsetAndRotation(-3.0F, -5.0F, 12.0F, 0.0F, 1.5708F, 0.0F));

		PartDefinition NewCube18 = head.addOrReplaceChild("NewCube18", CubeListBuilder.create().texOffs(72, 23).addBox(-4.1852F, 2.3704F, 0.6296F, 5.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-5.0F, -5.0F, 1.0F, 0.0F, 0.6981F, -0.5236F));

		// Angles are in radians; 5.5851 and -5.7596 exceed a full turn and act like -0.6981 (-40
		// degrees) and 0.5236 (30 degrees), since each differs from those by 2π.
		PartDefinition NewCube17 = head.addOrReplaceChild("NewCube17", CubeListBuilder.create().texOffs(52, 0).addBox(3.4027F, -1.1852F, 2.2897F, 5.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.0F, -3.0F, -2.0F, 0.0F, 5.5851F, -5.7596F));

		PartDefinition NewCube22 = head.addOrReplaceChild("NewCube22", CubeListBuilder.create().texOffs(0, 7).addBox(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.3511F, 0.5696F, 0.0258F, 0.0F, 5.5851F, -0.1745F));

		// The body group is turned a quarter turn about X and a half turn about Z, so its child
		// cubes, built tall along Y, lie along the depth axis; the Y offsets of NewCube15,
		// NewCube14 and NewCube13 (10, 15, 21) therefore step along depth.
		PartDefinition body = partdefinition.addOrReplaceChild("body", CubeListBuilder.create(), PartPose.offsetAndRotation(0.5F, 9.0F, -2.0F, 1.5708F, 0.0F, 3.1416F));

		PartDefinition cube_r1 = body.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(59, 23).addBox(-3.3148F, -1.537F, -0.8148F, 2.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.texOffs(59, 23).addBox(0.6481F, -1.537F, 0.963F, 2.0F, 1.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.6111F, -3.4803F, 3.4563F, 0.0873F, 0.0F, 0.0F));

		PartDefinition cube_r2 = body.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(52, 34).addBox(-3.5F, -4.5F, -2.0F, 8.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.6111F, -2.9949F, 3.1164F, -0.6109F, 0.0F, 0.0F));

		PartDefinition NewCube16 = body.addOrReplaceChild("NewCube16", CubeListBuilder.create().texOffs(0, 0).addBox(0.0F, 0.0F, 0.0F, 10.0F, 17.0F, 9.0F, new CubeDeformation(-1.0F)), PartPose.offset(-5.0F, -5.0F, 0.0F));

		PartDefinition NewCube15 = body.addOrReplaceChild("NewCube15", CubeListBuilder.create().texOffs(22, 55).addBox(-0.75F, 0.0F, 0.0F, 5.0F, 7.0F, 6.0F, new CubeDeformation(-0.8F)), PartPose.offset(-2.0F, 10.0F, 0.0F));

		PartDefinition NewCube14 = body.addOrReplaceChild("NewCube14", CubeListBuilder.create().texOffs(39, 64).addBox(-0.75F, 0.0F, 0.0F, 5.0F, 7.0F, 5.0F, new CubeDeformation(-1.0F)), PartPose.offset(-2.0F, 15.0F, 0.5F));

		PartDefinition NewCube13 = body.addOrReplaceChild("NewCube13", CubeListBuilder.create().texOffs(0, 0).addBox(-0.75F, 0.0F, 0.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(-0.5F, 21.0F, 1.5F));

		PartDefinition wing1 = body.addOrReplaceChild("wing1", CubeListBuilder.create().texOffs(40, 2).addBox(-2.0F, -2.0F, -2.0F, 3.0F, 8.0F, 6.0F, new CubeDeformation(-1.0F)), PartPose.offset(-3.5F, 1.0F, 3.0F));

		PartDefinition wing2 = body.addOrReplaceChild("wing2", CubeListBuilder.create().texOffs(30, 37).addBox(-2.0F, -2.0F, -1.0F, 3.0F, 8.0F, 6.0F, new CubeDeformation(-1.0F)), PartPose.offset(4.5F, 1.0F, 2.0F));

		PartDefinition NewCube10 = body.addOrReplaceChild("NewCube10", CubeListBuilder.create().texOffs(31, 19).addBox(-2.5F, -7.0F, 0.0F, 7.0F, 8.0F, 7.0F, new CubeDeformation(-1.0F)), PartPose.offsetAndRotation(-1.0F, 2.0F, 4.0F, 1.0472F, 0.0F, 0.0F));

		// 5.8643 rad equals about -0.4189 rad (-24 degrees) about X once 2π is removed, and
		// -0.0175 rad is about -1 degree about Z.
		PartDefinition NewCube9 = body.addOrReplaceChild("NewCube9", CubeListBuilder.create().texOffs(53, 11).addBox(0.0F, 0.0F, 0.0F, 5.0F, 5.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.5F, -9.0F, -4.0F, 5.8643F, 0.0F, -0.0175F));

		// Arm and leg groups are empty pivots. Here the child offset of -18 plus the box start of
		// 13 places the 13-tall arm box from -5 to 8 relative to the pivot, before deformation, so
		// the arm swings about a point near its top.
		PartDefinition left_arm = partdefinition.addOrReplaceChild("left_arm", CubeListBuilder.create(), PartPose.offset(3.0F, 17.0F, -4.0F));

		PartDefinition NewCube8 = left_arm.addOrReplaceChild("NewCube8", CubeListBuilder.create().texOffs(62, 60).addBox(-2.0F, 13.0F, -6.0F, 4.0F, 13.0F, 4.0F, new CubeDeformation(-0.8F)), PartPose.offset(0.0F, -18.0F, 4.0F));

		// right_arm pivots at y 18 rather than 17, and its child offset of -19 compensates: 18 -
		// 19 + 13 and 17 - 18 + 13 both start the arm boxes at model height 12.
		PartDefinition right_arm = partdefinition.addOrReplaceChild("right_arm", CubeListBuilder.create(), PartPose.offset(-2.0F, 18.0F, -4.0F));

		PartDefinition NewCube7 = right_arm.addOrReplaceChild("NewCube7", CubeListBuilder.create().texOffs(0, 62).addBox(2.0F, 13.0F, -5.0F, 4.0F, 13.0F, 4.0F, new CubeDeformation(-0.8F)), PartPose.offset(-4.0F, -19.0F, 3.0F));

		PartDefinition left_leg = partdefinition.addOrReplaceChild("left_leg", CubeListBuilder.create(), PartPose.offset(3.4F, 14.0F, 6.0F));

		PartDefinition NewCube6 = left_leg.addOrReplaceChild("NewCube6", CubeListBuilder.create().texOffs(44, 47).addBox(0.0F, 0.0F, 0.0F, 3.0F, 9.0F, 8.0F, new CubeDeformation(-0.8F)), PartPose.offset(-1.0F, -2.0F, -4.0F));

		PartDefinition NewCube5 = left_leg.addOrReplaceChild("NewCube5", CubeListBuilder.create().texOffs(70, 0).addBox(0.0F, 0.0F, 0.0F, 3.0F, 12.0F, 4.0F, new CubeDeformation(-0.8F)), PartPose.offset(-1.0F, -1.0F, 0.0F));

		PartDefinition right_leg = partdefinition.addOrReplaceChild("right_leg", CubeListBuilder.create(), PartPose.offset(-3.4F, 14.0F, 6.0F));

		PartDefinition NewCube4 = right_leg.addOrReplaceChild("NewCube4", CubeListBuilder.create().texOffs(0, 45).addBox(0.0F, 0.0F, 0.0F, 3.0F, 9.0F, 8.0F, new CubeDeformation(-0.8F)), PartPose.offset(-1.0F, -2.0F, -4.0F));

		PartDefinition NewCube3 = right_leg.addOrReplaceChild("NewCube3", CubeListBuilder.create().texOffs(16, 68).addBox(0.0F, 0.0F, 0.0F, 3.0F, 12.0F, 4.0F, new CubeDeformation(-0.8F)), PartPose.offset(-1.0F, -1.0F, 0.0F));

		// 128 by 128 is the texture size that every texOffs value above indexes into.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Anything that is not a standing tamable animal gets the sitting pose
		if (entity instanceof TamableAnimal && !((TamableAnimal) entity).isInSittingPose()) {
			// Standing heights equal the pivots from createBodyLayer; they are set again here
			// because the sitting branch overwrites the same parts.
			this.head.y = 5.0F;
			this.body.y = 9.0F;
			this.left_arm.y = 17.0F;
			this.right_arm.y = 18.0F;
			this.right_leg.y = 14.0F;
			this.left_leg.y = 14.0F;
			// 57.295776 is 180/π, which turns degrees into radians; a netHeadYaw of 90 gives about
			// 1.5708.
			this.head.yRot = netHeadYaw / 57.295776F;
			this.head.xRot = headPitch / 57.295776F;
			// Diagonal limbs move together: the right arm and left leg get cos(limbSwing) times
			// limbSwingAmount, and the left arm and right leg get its negative. With limbSwing 0
			// and limbSwingAmount 0.5 the first pair tilts 0.5 rad and the second -0.5 rad; with
			// limbSwingAmount 0 all four stay straight.
			this.right_arm.xRot = Mth.cos(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.left_leg.xRot = Mth.cos(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.left_arm.xRot = Mth.cos(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.right_leg.xRot = Mth.cos(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Arms go back to z -4, their built pivot depth, which undoes the -6 set by the
			// sitting branch.
			this.left_arm.z = -4.0F;
			this.right_arm.z = -4.0F;
		} else {
			// Larger y is lower in model space, so every value in this branch drops its group
			// below the standing height.
			this.head.y = 14.0F;
			this.body.y = 16.0F;
			this.left_arm.y = 22.5F;
			this.left_leg.y = 20.0F;
			// -1.5 rad is about -86 degrees, which tilts all four limbs nearly a quarter turn
			// about X.
			this.left_arm.xRot = -1.5F;
			this.right_arm.xRot = -1.5F;
			this.left_leg.xRot = -1.5F;
			this.right_leg.xRot = -1.5F;
			this.left_arm.z = -6.0F;
			this.right_arm.z = -6.0F;
			// The right-side heights are copied only after the left ones are assigned, so each
			// pair stays level; doing the copies earlier would take the previous values instead.
			this.right_arm.y = this.left_arm.y;
			this.right_leg.y = this.left_leg.y;
			// A leg depth of 6 equals the pivot from createBodyLayer, and the standing branch
			// never changes it.
			this.right_leg.z = 6.0F;
			this.left_leg.z = 6.0F;
		}
	}

	/**
	 * young is inherited from the model base class. Because the scale is applied first, the 1.4
	 * translation acts in halved units and shifts the parts by 0.7 in the caller's unscaled frame.
	 */
	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		if (young) {
			poseStack.scale(0.5f, 0.5f, 0.5f);
			poseStack.translate(0.0F, 1.4F, 0.0F);
		}
		// All six groups draw with the caller's pose stack, light, overlay and colour, and each
		// passes these on to its child cubes.
		head.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		body.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		left_arm.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		right_arm.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		left_leg.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		right_leg.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
