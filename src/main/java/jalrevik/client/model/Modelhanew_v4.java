/*
 * Builds, poses and draws a six-part entity model. createBodyLayer lays out a head, body, two arms
 * and two legs, each with nested child boxes, on a 128 by 128 layer. The constructor takes those
 * six parts by name. m_6973_ rewrites their placement fields on every call: a TamableAnimal whose
 * m_21825_ is false gets the standing pose with head turn and limb swing, and every other entity
 * gets a lowered, fixed pose. m_7695_ then draws the six parts, halving the pose stack first when
 * f_102610_ is set, so m_6973_ must run before m_7695_ for a frame to show the current pose.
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


public class Modelhanew_v4<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("jalrevik", "modelhanew_v_4"), "main");
	/**
	 * The six fields are the only handles that m_6973_ and m_7695_ use; child parts such as wing1
	 * or cube_r1 have no field of their own and move only with their parent.
	 */
	public final ModelPart head;
	public final ModelPart body;
	public final ModelPart left_arm;
	public final ModelPart right_arm;
	public final ModelPart left_leg;
	public final ModelPart right_leg;

	/**
	 * Each string must match a top-level name passed to m_171599_ on partdefinition in
	 * createBodyLayer, and renaming only one side breaks the lookup for that part.
	 */
	public Modelhanew_v4(ModelPart root) {
		this.head = root.m_171324_("head");
		this.body = root.m_171324_("body");
		this.left_arm = root.m_171324_("left_arm");
		this.right_arm = root.m_171324_("right_arm");
		this.left_leg = root.m_171324_("left_leg");
		this.right_leg = root.m_171324_("right_leg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The head is placed at 0.5, 5.0, -9.0; its second value, 5, is the number m_6973_ writes
		// to head.f_104201_ in its standing branch, so standing keeps the head where it was built.
		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(69, 64).m_171488_(-4.0F, -4.15F, -3.5F, 8.0F,

		7.0F, 9.0F, new CubeDeformation(0.0F)).m_171514_(72, 83).m_171488_(-3.0F, -6.0F, 1.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(81, 83).m_171488_(1.0F, -6.0F, 1.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(77, 92).m_171488_(-3.9F, -2.5F, -0.45F, 0.5F, 7.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(77, 103).m_171488_(3.4F, -2.5F, -0.55F, 0.5F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.5F, 5.0F, -9.0F));

		// cube_r1 and the boxes below it are placed relative to head, so they follow any change
		// m_6973_ makes to head; 0.7854 in this six-value pose is π/4 to four places.
		head.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(21, 53).m_171488_(-0.5F, -1.0F, -2.475F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(29, 70).m_171488_(-0.75F, 0.0F, -2.625F, 1.5F, 2.0F, 1.375F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.075F, -5.0F, -3.5F, 0.7854F, 0.0F, 0.0F));

		// CubeDeformation(-1.0F) pulls each face in by one unit, so this 9 by 9 by 10 box draws as
		// 7 by 7 by 8; the other negative deformations below shrink their boxes the same way.
		head.m_171599_("NewCube2", CubeListBuilder.m_171558_().m_171514_(0, 26).m_171488_(-4.5F, 2.0F, -5.0F, 9.0F, 9.0F, 10.0F, new CubeDeformation(-1.0F)), PartPose.m_171419_(0.0F, -7.0F, 0.0F));

		head.m_171599_("NewCube", CubeListBuilder.m_171558_().m_171514_(66, 47).m_171488_(0.27F, 0.0F, 0.0F, 5.0F, 5.0F, 5.0F, new CubeDeformation(-1.0F)), PartPose.m_171419_(-2.77F, -1.0F, -7.0F));

		// NewCube20 is kept in a variable because NewCube_r1 and NewCube_r2 attach to it rather
		// than to head, so they inherit its pose, whose middle angle value 1.5708 is π/2 to four
		// places.
		PartDefinition NewCube20 = head.m_171599_("NewCube20", CubeListBuilder.m_171558_().m_171514_(30, 1).m_171488_(6.0F, -2.0F, -4.5F, 5.0F, 3.0F, 3.0F, new CubeDeformation(-0.5F))
		.m_171514_(93, 0).m_171488_(6.0F, -2.0F, -0.5F, 5.0F, 3.0F, 3.0F, new CubeDeformation(-0.5F)).m_171514_(93, 23).m_171488_(0.0F, -1.5F, 0.1F, 9.0F, 2.0F, 2.0F, new CubeDeformation(-0.5F))
		.m_171514_(93, 18).m_171488_(0.325F, -1.5F, -4.225F, 9.0F, 2.0F, 2.0F, new CubeDeformation(-0.5F)).m_171514_(100, 55).m_171488_(3.0F, -1.65F, -4.25F, 4.0F, 2.625F, 2.3F, new CubeDeformation(-0.5F))
		.m_171514_(100, 50).m_171488_(3.0F, -1.65F, -0.05F, 4.0F, 2.625F, 2.3F, new CubeDeformation(-0.5F)), PartPose.m_171423_(1.0F, -3.4074F, 12.0F, 0.0F, 1.5708F, 0.0F));

		NewCube20.m_171599_("NewCube_r1", CubeListBuilder.m_171558_().m_171514_(14, 45).m_171488_(-3.6852F, -2.6852F, -1.5F, 5.0F, 3.0F, 3.0F, new CubeDeformation(-0.5F)), PartPose.m_171423_(8.5F, -0.5F, 1.0F, 0.0F, 0.0F, 0.7854F));

		NewCube20.m_171599_("NewCube_r2", CubeListBuilder.m_171558_().m_171514_(94, 9).m_171488_(-3.6852F, -2.6852F, -1.5F, 5.0F, 3.0F, 3.0F, new CubeDeformation(-0.5F)), PartPose.m_171423_(8.5F, -0.5F, -3.0F, 0.0F, 0.0F, 0.8727F));

		// NewCube19 gets an empty builder, so it adds a pose but draws no box.
		head.m_171599_("NewCube19", CubeListBuilder.m_171558_(), PartPose.m_171423_(-3.0F, -5.0F, 12.0F, 0.0F, 1.5708F, 0.0F));

		head.m_171599_("NewCube18", CubeListBuilder.m_171558_().m_171514_(72, 23).m_171488_(-4.1852F, 2.3704F, 0.6296F, 5.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.0F, -5.0F, 1.0F, 0.0F, 0.6981F, -0.5236F));

		head.m_171599_("NewCube17", CubeListBuilder.m_171558_().m_171514_(52, 0).m_171488_(3.4027F, -1.1852F, 2.2897F, 5.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, -3.0F, -2.0F, 0.0F, 5.5851F, -5.7596F));

		head.m_171599_("NewCube22", CubeListBuilder.m_171558_().m_171514_(0, 7).m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.3511F, 0.5696F, 0.0258F, 0.0F, 5.5851F, -0.1745F));

		// body takes 1.5708 and 3.1416, π/2 and π to four places, as its first and third angle
		// values, and all of its children below, wing1 and wing2 included, are placed in that
		// turned frame.
		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(90, 84).m_171488_(-4.5F, -5.5F, 0.0F, 9.0F, 14.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 9.0F, -2.0F, 1.5708F, 0.0F, 3.1416F));

		body.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(59, 23).m_171488_(-3.3148F, -1.537F, -0.8148F, 2.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(59, 23).m_171488_(0.6481F, -1.537F, 0.963F, 2.0F, 1.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6111F, -3.4803F, 3.4563F, 0.0873F, 0.0F, 0.0F));

		body.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(52, 34).m_171488_(-3.5F, -4.5F, -2.0F, 8.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6111F, -2.9949F, 3.1164F, -0.6109F, 0.0F, 0.0F));

		body.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(84, 34).m_171488_(-4.05F, 0.5F, -5.575F, 8.0F, 7.0F, 8.575F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -6.9476F, -1.563F, 0.7854F, 0.0F, 0.0F));

		body.m_171599_("NewCube16", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.0F, 0.0F, 0.0F, 10.0F, 17.0F, 9.0F, new CubeDeformation(-1.0F)), PartPose.m_171419_(-5.0F, -5.0F, 0.0F));

		body.m_171599_("NewCube15", CubeListBuilder.m_171558_().m_171514_(22, 55).m_171488_(-0.75F, 0.0F, 0.0F, 5.0F, 7.0F, 6.0F, new CubeDeformation(-0.8F)), PartPose.m_171419_(-2.0F, 10.0F, 0.0F));

		body.m_171599_("NewCube14", CubeListBuilder.m_171558_().m_171514_(39, 64).m_171488_(-0.75F, 0.0F, 0.0F, 5.0F, 7.0F, 5.0F, new CubeDeformation(-1.0F)), PartPose.m_171419_(-2.0F, 15.0F, 0.5F));

		body.m_171599_("NewCube13", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.75F, 0.0F, 0.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.5F, 21.0F, 1.5F));

		body.m_171599_("wing1", CubeListBuilder.m_171558_().m_171514_(40, 2).m_171488_(-2.0F, -2.0F, -2.0F, 3.0F, 8.0F, 6.0F, new CubeDeformation(-1.0F)), PartPose.m_171419_(-3.5F, 1.0F, 3.0F));

		body.m_171599_("wing2", CubeListBuilder.m_171558_().m_171514_(30, 37).m_171488_(-2.0F, -2.0F, -1.0F, 3.0F, 8.0F, 6.0F, new CubeDeformation(-1.0F)), PartPose.m_171419_(4.5F, 1.0F, 2.0F));

		body.m_171599_("NewCube10", CubeListBuilder.m_171558_().m_171514_(31, 19).m_171488_(-2.5F, -7.0F, 0.0F, 7.0F, 8.0F, 7.0F, new CubeDeformation(-1.0F)), PartPose.m_171423_(-1.0F, 2.0F, 4.0F, 1.0472F, 0.0F, 0.0F));

		body.m_171599_("NewCube9", CubeListBuilder.m_171558_().m_171514_(53, 11).m_171488_(0.0F, 0.0F, 0.0F, 5.0F, 5.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.5F, -9.0F, -4.0F, 5.8643F, 0.0F, -0.0175F));

		// Each limb is an empty pivot with its box in a child. As built, left_arm's box starts at
		// height 17 - 18 + 18 = 17, right_arm's at 18 - 19 + 18 = 17, and both start at depth
		// -5.75 (-4 + 4 - 5.75 and -4 + 3 - 4.75).
		PartDefinition left_arm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.0F, 17.0F, -4.0F));

		left_arm.m_171599_("NewCube8", CubeListBuilder.m_171558_().m_171514_(64, 62).m_171488_(-1.5F, 18.0F, -5.75F, 2.5F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -18.0F, 4.0F));

		PartDefinition right_arm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.0F, 18.0F, -4.0F));

		right_arm.m_171599_("NewCube7", CubeListBuilder.m_171558_().m_171514_(2, 64).m_171488_(3.0F, 18.0F, -4.75F, 2.5F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.0F, -19.0F, 3.0F));

		// Each leg pivot holds an upper 2 by 9 by 6 box and a lower 2 by 9 by 2 box, each shifted
		// by its own child pose; right_leg's pivot sits at 6.75 in the third coordinate against
		// left_leg's 6.
		PartDefinition left_leg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.4F, 14.0F, 6.0F));

		left_leg.m_171599_("NewCube6", CubeListBuilder.m_171558_().m_171514_(46, 49).m_171488_(0.5F, 0.0F, 2.5F, 2.0F, 9.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, -2.0F, -5.0F));

		left_leg.m_171599_("NewCube5", CubeListBuilder.m_171558_().m_171514_(72, 2).m_171488_(0.5F, 3.0F, 2.75F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, -1.0F, -1.0F));

		PartDefinition right_leg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.4F, 14.0F, 6.75F));

		right_leg.m_171599_("NewCube4", CubeListBuilder.m_171558_().m_171514_(2, 47).m_171488_(0.75F, 0.0F, 2.0F, 2.0F, 9.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, -2.0F, -5.0F));

		right_leg.m_171599_("NewCube3", CubeListBuilder.m_171558_().m_171514_(18, 70).m_171488_(0.75F, 3.0F, 2.25F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, -1.0F, -1.0F));

		// Every m_171514_ pair above stays below 128, inside the 128 by 128 size passed here.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Overwrites only placement fields of the six parts; the only reads are the right-side copies
	 * in the lowered branch, which take values set moments earlier.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Standing pose with walk animation unless the entity is a sitting tamable (or not tamable at all)
		if (entity instanceof TamableAnimal tamable && !tamable.m_21825_()) {
			// These f_104201_ values equal the second coordinate each part was built with (head 5,
			// body 9, left_arm 17, right_arm 18, legs 14), undoing the lowered branch; every part
			// gets one, since a skipped part would keep its lowered value.
			this.head.f_104201_ = 5F;
			this.body.f_104201_ = 9F;
			this.left_arm.f_104201_ = 17F;
			this.right_arm.f_104201_ = 18F;
			this.right_leg.f_104201_ = 14F;
			this.left_leg.f_104201_ = 14F;
			// Dividing by 180/π turns degrees into radians: a netHeadYaw of 90 gives about 1.5708.
			this.head.f_104204_ = (netHeadYaw / (180F / (float) Math.PI));
			this.head.f_104203_ = (headPitch / (180F / (float) Math.PI));
			// All four limbs share one Mth.m_14089_(limbSwing) term scaled by limbSwingAmount;
			// right_arm and left_leg take it with +1 and the other two with -1, so diagonal limbs
			// move together. If the product is 0.4, right_arm and left_leg get 0.4 and left_arm
			// and right_leg get -0.4; with limbSwingAmount 0 all four get 0.
			this.right_arm.f_104203_ = Mth.m_14089_(limbSwing * 1F) * 1.0F * limbSwingAmount;
			this.left_leg.f_104203_ = Mth.m_14089_(limbSwing * 1F) * 1.0F * limbSwingAmount;
			this.left_arm.f_104203_ = Mth.m_14089_(limbSwing * 1F) * -1.0F * limbSwingAmount;
			this.right_leg.f_104203_ = Mth.m_14089_(limbSwing * 1F) * -1.0F * limbSwingAmount;
			// -4 is the arms' build-time third coordinate, restoring it after the lowered branch's
			// -6.
			this.left_arm.f_104202_ = -4F;
			this.right_arm.f_104202_ = -4F;
		} else {
			// Any entity that is not a TamableAnimal always lands here, so it never gets head turn
			// or limb swing; all four limbs take the same fixed -1.5.
			this.head.f_104201_ = 14F;
			this.body.f_104201_ = 16F;
			this.left_arm.f_104201_ = 22.5F;
			this.left_leg.f_104201_ = 20F;
			this.left_arm.f_104203_ = -1.5F;
			this.right_arm.f_104203_ = -1.5F;
			this.left_leg.f_104203_ = -1.5F;
			this.right_leg.f_104203_ = -1.5F;
			this.left_arm.f_104202_ = -6F;
			this.right_arm.f_104202_ = -6F;
			// These copies must follow the left-side assignments above; placed earlier, the right
			// side would take whatever left_arm and left_leg held from the previous call.
			this.right_arm.f_104201_ = this.left_arm.f_104201_;
			this.right_leg.f_104201_ = this.left_leg.f_104201_;
			this.right_leg.f_104202_ = 6F;
			this.left_leg.f_104202_ = 6F;
		}
	}


	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The stack is halved and then shifted; because the shift comes after the scale, its 1.4
		// is halved too, moving the model by 0.7 in the caller's units. Nothing here pushes or
		// pops the stack, so both changes stay on the caller's stack.
		if (this.f_102610_){
			poseStack.m_85841_(0.5F, 0.5F, 0.5F);
			poseStack.m_252880_(0.0F, 1.4F, 0.0F);
		}
		// Each part is drawn with the same light, overlay and colour values, in a fixed order from
		// head to right_leg.
		head.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		body.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		left_arm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		right_arm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		left_leg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		right_leg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
