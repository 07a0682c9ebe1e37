/*
 * Describes an entity model with six top-level parts (head, body, two arms, two legs). Each part
 * is an empty pivot whose visible boxes hang off named child cubes. createBodyLayer builds the
 * mesh on a 128 by 128 texture. Once that definition is baked, the constructor fetches the six
 * parts by name. m_6973_ turns the head and swings the limbs from its arguments, and m_7695_ draws
 * the six parts in turn with the given light, overlay and colour. The string names used in
 * createBodyLayer and in the constructor must match exactly.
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

public class ModelNPC_hanew_2<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in
	// the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("jalrevik", "model_npc_hanew_2"), "main");
	public final ModelPart head;
	public final ModelPart body;
	public final ModelPart left_arm;
	public final ModelPart right_arm;
	public final ModelPart left_leg;
	public final ModelPart right_leg;

	public ModelNPC_hanew_2(ModelPart root) {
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

		// The head pivot sits at (0.5, 5, -9) and holds no boxes itself; every cube below is
		// placed relative to this point.
		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.5F, 5.0F, -9.0F));

		// A deformation of -1 pulls each face inward by 1, so this 9 by 9 by 10 box renders as 7
		// by 7 by 8. Its texture still maps to the full 9 by 9 by 10 layout from offset (7, 49).
		head.m_171599_("NewCube2",
				CubeListBuilder.m_171558_().m_171514_(7, 49).m_171488_(-4.5F, 2.0F, -5.0F, 9.0F, 9.0F, 10.0F, new CubeDeformation(-1.0F)),
				PartPose.m_171419_(0.0F, -7.0F, 0.0F));

		head.m_171599_("NewCube", CubeListBuilder.m_171558_().m_171514_(49, 76).m_171488_(0.27F, 0.0F, 0.0F, 5.0F, 5.0F, 5.0F, new CubeDeformation(-1.0F)),
				PartPose.m_171419_(-2.77F, -1.0F, -7.0F));

		// Both boxes reuse texture offset (33, 12) and sit 4 units apart on z. The 1.5708 rad
		// (90°) yaw on the child turns that spacing toward the x axis.
		head.m_171599_("NewCube20", CubeListBuilder.m_171558_()
				.m_171514_(33, 12).m_171488_(6.0F, -2.0F, -4.5F, 5.0F, 3.0F, 3.0F, new CubeDeformation(-0.5F))
				.m_171514_(33, 12).m_171488_(6.0F, -2.0F, -0.5F, 5.0F, 3.0F, 3.0F, new CubeDeformation(-0.5F)), PartPose.m_171423_(1.0F, -4.0F, 12.0F, 0.0F, 1.5708F, 0.0F));

		head.m_171599_("NewCube19", CubeListBuilder.m_171558_(), PartPose.m_171423_(-3.0F, -5.0F, 12.0F, 0.0F, 1.5708F, 0.0F));

		head.m_171599_("NewCube18", CubeListBuilder.m_171558_().m_171514_(49, 60).m_171488_(-3.0F, 2.0F, -1.0F, 5.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-5.0F, -5.0F, 1.0F, 0.0F, 0.6981F, -0.5236F));

		// Rotations are in radians: 5.5851 is about 320°, and -5.7596 is about -330°, which lands
		// at the same angle as 30°.
		head.m_171599_("NewCube17", CubeListBuilder.m_171558_().m_171514_(107, 19).m_171488_(1.2175F, -1.0F, 0.4749F, 5.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.0F, -3.0F, -2.0F, 0.0F, 5.5851F, -5.7596F));

		head.m_171599_("NewCube22", CubeListBuilder.m_171558_().m_171514_(57, 12).m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.3511F, 0.5696F, 0.0258F, 0.0F, 5.5851F, -0.1745F));

		// The body pivot is rotated 1.5708 rad about x and 3.1416 rad about z. As a result, its
		// children's y lengths, such as NewCube16's 17, end up horizontal in the entity.
		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.5F, 9.0F, -2.0F, 1.5708F, 0.0F, 3.1416F));

		body.m_171599_("NewCube16", CubeListBuilder.m_171558_().m_171514_(90, 39).m_171488_(0.0F, 0.0F, 0.0F, 10.0F, 17.0F, 9.0F, new CubeDeformation(-1.0F)),
				PartPose.m_171419_(-5.0F, -5.0F, 0.0F));

		body.m_171599_("NewCube15", CubeListBuilder.m_171558_().m_171514_(33, 18).m_171488_(-0.75F, 0.0F, 0.0F, 5.0F, 7.0F, 6.0F, new CubeDeformation(-0.8F)),
				PartPose.m_171419_(-2.0F, 10.0F, 0.0F));

		body.m_171599_("NewCube14", CubeListBuilder.m_171558_().m_171514_(25, 83).m_171488_(-0.75F, 0.0F, 0.0F, 5.0F, 7.0F, 5.0F, new CubeDeformation(-1.0F)),
				PartPose.m_171419_(-2.0F, 15.0F, 0.5F));

		body.m_171599_("NewCube13", CubeListBuilder.m_171558_().m_171514_(9, 18).m_171488_(-0.75F, 0.0F, 0.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-0.5F, 21.0F, 1.5F));

		body.m_171599_("NewCube12", CubeListBuilder.m_171558_().m_171514_(92, 99).m_171488_(0.0F, 0.0F, 0.0F, 3.0F, 10.0F, 8.0F, new CubeDeformation(-1.0F)),
				PartPose.m_171419_(-5.5F, -2.0F, 0.0F));

		body.m_171599_("NewCube11", CubeListBuilder.m_171558_().m_171514_(65, 24).m_171488_(0.0F, 0.0F, 0.0F, 3.0F, 10.0F, 8.0F, new CubeDeformation(-1.0F)),
				PartPose.m_171419_(2.5F, -2.0F, 0.0F));

		body.m_171599_("NewCube10", CubeListBuilder.m_171558_().m_171514_(3, 0).m_171488_(-2.5F, -7.0F, 0.0F, 7.0F, 8.0F, 7.0F, new CubeDeformation(-1.0F)),
				PartPose.m_171423_(-1.0F, 2.0F, 4.0F, 1.0472F, 0.0F, 0.0F));

		body.m_171599_("NewCube9", CubeListBuilder.m_171558_().m_171514_(6, 70).m_171488_(0.0F, 0.0F, 0.0F, 5.0F, 5.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.5F, -9.0F, -4.0F, 5.8643F, 0.0F, -0.0175F));

		PartDefinition left_arm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.0F, 17.0F, -4.0F));

		// The child offset (0, -18, 4) places the box top at y 17 - 18 + 13 = 12 and its z span at
		// -6 to -2. The arm therefore swings about a hinge 5 units below its top.
		left_arm.m_171599_("NewCube8", CubeListBuilder.m_171558_().m_171514_(63, 89).m_171488_(-2.0F, 13.0F, -6.0F, 4.0F, 13.0F, 4.0F, new CubeDeformation(-0.8F)),
				PartPose.m_171419_(0.0F, -18.0F, 4.0F));

		PartDefinition right_arm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.0F, 18.0F, -4.0F));

		// With pivot (-2, 18, -4) and offset (-4, -19, 3), this box spans x -4 to 0, y 12 to 25
		// and z -6 to -2. That mirrors the left arm's x span of 1 to 5 about x = 0.5.
		right_arm.m_171599_("NewCube7", CubeListBuilder.m_171558_().m_171514_(89, 76).m_171488_(2.0F, 13.0F, -5.0F, 4.0F, 13.0F, 4.0F, new CubeDeformation(-0.8F)),
				PartPose.m_171419_(-4.0F, -19.0F, 3.0F));

		// The two legs share the same local boxes and differ only in pivot x (3.4 versus -3.4). A
		// change to one leg's cubes must be repeated on the other to keep them symmetric.
		PartDefinition left_leg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.4F, 14.0F, 6.0F));

		left_leg.m_171599_("NewCube6", CubeListBuilder.m_171558_().m_171514_(66, 57).m_171488_(0.0F, 0.0F, 0.0F, 3.0F, 9.0F, 8.0F, new CubeDeformation(-0.8F)),
				PartPose.m_171419_(-1.0F, -2.0F, -4.0F));

		left_leg.m_171599_("NewCube5", CubeListBuilder.m_171558_().m_171514_(67, 2).m_171488_(0.0F, 0.0F, 0.0F, 3.0F, 12.0F, 4.0F, new CubeDeformation(-0.8F)),
				PartPose.m_171419_(-1.0F, -1.0F, 0.0F));

		PartDefinition right_leg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.4F, 14.0F, 6.0F));

		right_leg.m_171599_("NewCube4", CubeListBuilder.m_171558_().m_171514_(16, 103).m_171488_(0.0F, 0.0F, 0.0F, 3.0F, 9.0F, 8.0F, new CubeDeformation(-0.8F)),
				PartPose.m_171419_(-1.0F, -2.0F, -4.0F));

		right_leg.m_171599_("NewCube3", CubeListBuilder.m_171558_().m_171514_(85, 12).m_171488_(0.0F, 0.0F, 0.0F, 3.0F, 12.0F, 4.0F, new CubeDeformation(-0.8F)),
				PartPose.m_171419_(-1.0F, -1.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Children render with their parents, so only the six root parts are drawn here; colour
		// and alpha pass through unchanged.
		head.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		body.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		left_arm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		right_arm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		left_leg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		right_leg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * These assignments replace, not add to, each part's rotation on every call. body is not
	 * touched, so the rotation baked in createBodyLayer is kept.
	 */
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Dividing by 180/π converts degrees to radians, so a 90° head yaw becomes about 1.5708.
		this.head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.head.f_104203_ = headPitch / (180F / (float) Math.PI);
		// Diagonal limbs share a sign, so the right arm and left leg swing together against the
		// other pair. With limbSwing 0 and limbSwingAmount 0.5, the right arm and left leg get 0.5
		// rad and the other two get -0.5.
		this.right_arm.f_104203_ = Mth.m_14089_(limbSwing * 1F) * 1F * limbSwingAmount;
		this.left_leg.f_104203_ = Mth.m_14089_(limbSwing * 1F) * 1F * limbSwingAmount;
		this.left_arm.f_104203_ = Mth.m_14089_(limbSwing * 1F) * -1F * limbSwingAmount;
		this.right_leg.f_104203_ = Mth.m_14089_(limbSwing * 1F) * -1F * limbSwingAmount;
	}
}
