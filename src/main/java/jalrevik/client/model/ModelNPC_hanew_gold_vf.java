/*
 * Defines the mesh and animation of a winged NPC model for the client renderer. createBodyLayer
 * builds a tree of named parts, each with boxes, a pivot and a rotation, on a 128 by 128 texture.
 * The constructor then pulls the eight top-level parts out of the built root by those same names.
 * Each frame, the animation method sets head and limb rotations from the entity's look and
 * movement, and the render method draws the eight parts, each carrying its children with it.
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

public class ModelNPC_hanew_gold_vf<T extends Entity> extends EntityModel<T> {

	/**
	 * Joins the namespace and path with the layer name main to form the key that identifies this
	 * mesh.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("jalrevik", "model_npc_hanew_gold_vf"),
			"main");

	/**
	 * Each field's string in the constructor must match exactly the name given to its top-level
	 * part in createBodyLayer, or the lookup fails.
	 */
	public final ModelPart head;
	public final ModelPart body;
	public final ModelPart left_arm;
	public final ModelPart right_arm;
	public final ModelPart left_leg;
	public final ModelPart right_leg;
	public final ModelPart wing1;
	public final ModelPart wing2;

	public ModelNPC_hanew_gold_vf(ModelPart root) {
		this.head = root.m_171324_("head");
		this.body = root.m_171324_("body");
		this.left_arm = root.m_171324_("left_arm");
		this.right_arm = root.m_171324_("right_arm");
		this.left_leg = root.m_171324_("left_leg");
		this.right_leg = root.m_171324_("right_leg");
		this.wing1 = root.m_171324_("wing1");
		this.wing2 = root.m_171324_("wing2");
	}

	/**
	 * Boxes are placed relative to their parent's pivot, and rotations are in radians: 1.5708 is
	 * 90 degrees and 3.1416 is 180.
	 */
	public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The head root holds no box itself; its pivot at (0.5, 5, -9) is the point the head turns
        // around when setupAnim sets its rotations.
        PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.5F, 5.0F, -9.0F));

        // A negative deformation shrinks each face inward, so this 9x9x10 box draws about 7x7x8
        // while its texture still uses the 9x9x10 layout.
        head.m_171599_("NewCube2", CubeListBuilder.m_171558_().m_171514_(7, 49).m_171488_(-4.5F, 2.0F, -5.0F, 9.0F, 9.0F, 10.0F, new CubeDeformation(-1.0F)), PartPose.m_171419_(0.0F, -7.0F, 0.0F));

        head.m_171599_("NewCube", CubeListBuilder.m_171558_().m_171514_(49, 76).m_171488_(0.27F, 0.0F, 0.0F, 5.0F, 5.0F, 5.0F, new CubeDeformation(-1.0F)), PartPose.m_171419_(-2.77F, -1.0F, -7.0F));

        // Two 5x3x3 boxes share the UV at (33, 12) and sit 4 units apart along z, both turned 90
        // degrees about Y.
        head.m_171599_("NewCube20", CubeListBuilder.m_171558_().m_171514_(33, 12).m_171488_(6.0F, -2.0F, -4.5F, 5.0F, 3.0F, 3.0F, new CubeDeformation(-0.5F))
                .m_171514_(33, 12).m_171488_(6.0F, -2.0F, -0.5F, 5.0F, 3.0F, 3.0F, new CubeDeformation(-0.5F)), PartPose.m_171423_(1.0F, -4.0F, 12.0F, 0.0F, 1.5708F, 0.0F));

        head.m_171599_("NewCube19", CubeListBuilder.m_171558_(), PartPose.m_171423_(-3.0F, -5.0F, 12.0F, 0.0F, 1.5708F, 0.0F));

        head.m_171599_("NewCube18", CubeListBuilder.m_171558_().m_171514_(49, 60).m_171488_(-4.1852F, 2.3704F, 0.6296F, 5.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.0F, -5.0F, 1.0F, 0.0F, 0.6981F, -0.5236F));

        head.m_171599_("NewCube17", CubeListBuilder.m_171558_().m_171514_(107, 19).m_171488_(3.4027F, -1.1852F, 2.2897F, 5.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, -3.0F, -2.0F, 0.0F, 5.5851F, -5.7596F));

        head.m_171599_("NewCube22", CubeListBuilder.m_171558_().m_171514_(57, 12).m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.3511F, 0.5696F, 0.0258F, 0.0F, 5.5851F, -0.1745F));

        // The body root is rotated 90 degrees about X and 180 about Z, so tall child boxes such as
        // the 17-high torso lie along the horizontal instead of standing upright.
        PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.5F, 9.0F, -2.0F, 1.5708F, 0.0F, 3.1416F));

        body.m_171599_("NewCube16", CubeListBuilder.m_171558_().m_171514_(90, 39).m_171488_(0.0F, 0.0F, 0.0F, 10.0F, 17.0F, 9.0F, new CubeDeformation(-1.0F)), PartPose.m_171419_(-5.0F, -5.0F, 0.0F));

        body.m_171599_("NewCube15", CubeListBuilder.m_171558_().m_171514_(33, 18).m_171488_(-0.75F, 0.0F, 0.0F, 5.0F, 7.0F, 6.0F, new CubeDeformation(-0.8F)), PartPose.m_171419_(-2.0F, 10.0F, 0.0F));

        body.m_171599_("NewCube14", CubeListBuilder.m_171558_().m_171514_(25, 83).m_171488_(-0.75F, 0.0F, 0.0F, 5.0F, 7.0F, 5.0F, new CubeDeformation(-1.0F)), PartPose.m_171419_(-2.0F, 15.0F, 0.5F));

        body.m_171599_("NewCube13", CubeListBuilder.m_171558_().m_171514_(9, 18).m_171488_(-0.75F, 0.0F, 0.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.5F, 21.0F, 1.5F));

        body.m_171599_("NewCube12", CubeListBuilder.m_171558_(), PartPose.m_171419_(-4.0F, 3.0F, 4.0F));

        body.m_171599_("NewCube11", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.5F, -2.0F, 0.0F));

        // Tilted 1.0472 radians (60 degrees) about X relative to the rotated body.
        body.m_171599_("NewCube10", CubeListBuilder.m_171558_().m_171514_(3, 0).m_171488_(-2.5F, -7.0F, 0.0F, 7.0F, 8.0F, 7.0F, new CubeDeformation(-1.0F)), PartPose.m_171423_(-1.0F, 2.0F, 4.0F, 1.0472F, 0.0F, 0.0F));

        body.m_171599_("NewCube9", CubeListBuilder.m_171558_().m_171514_(6, 70).m_171488_(0.0F, 0.0F, 0.0F, 5.0F, 5.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.5F, -9.0F, -4.0F, 5.8643F, 0.0F, -0.0175F));

        // Each arm's child offset puts its box so the arm swings around its root pivot: for the
        // left arm, pivot y 17 plus child offset -18 gives -1, and the box spans 13 to 26 from
        // there, so y 12 to 25, reaching 5 above the pivot and 8 below it.
        PartDefinition left_arm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.0F, 17.0F, -4.0F));

        left_arm.m_171599_("NewCube8", CubeListBuilder.m_171558_().m_171514_(63, 89).m_171488_(-2.0F, 13.0F, -6.0F, 4.0F, 13.0F, 4.0F, new CubeDeformation(-0.8F)), PartPose.m_171419_(0.0F, -18.0F, 4.0F));

        PartDefinition right_arm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.0F, 18.0F, -4.0F));

        right_arm.m_171599_("NewCube7", CubeListBuilder.m_171558_().m_171514_(89, 76).m_171488_(2.0F, 13.0F, -5.0F, 4.0F, 13.0F, 4.0F, new CubeDeformation(-0.8F)), PartPose.m_171419_(-4.0F, -19.0F, 3.0F));

        // Both legs use the same two boxes and offsets, with their pivots mirrored at x 3.4 and
        // -3.4.
        PartDefinition left_leg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.4F, 14.0F, 6.0F));

        left_leg.m_171599_("NewCube6", CubeListBuilder.m_171558_().m_171514_(66, 57).m_171488_(0.0F, 0.0F, 0.0F, 3.0F, 9.0F, 8.0F, new CubeDeformation(-0.8F)), PartPose.m_171419_(-1.0F, -2.0F, -4.0F));

        left_leg.m_171599_("NewCube5", CubeListBuilder.m_171558_().m_171514_(67, 2).m_171488_(0.0F, 0.0F, 0.0F, 3.0F, 12.0F, 4.0F, new CubeDeformation(-0.8F)), PartPose.m_171419_(-1.0F, -1.0F, 0.0F));

        PartDefinition right_leg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.4F, 14.0F, 6.0F));

        right_leg.m_171599_("NewCube4", CubeListBuilder.m_171558_().m_171514_(16, 103).m_171488_(0.0F, 0.0F, 0.0F, 3.0F, 9.0F, 8.0F, new CubeDeformation(-0.8F)), PartPose.m_171419_(-1.0F, -2.0F, -4.0F));

        right_leg.m_171599_("NewCube3", CubeListBuilder.m_171558_().m_171514_(85, 12).m_171488_(0.0F, 0.0F, 0.0F, 3.0F, 12.0F, 4.0F, new CubeDeformation(-0.8F)), PartPose.m_171419_(-1.0F, -1.0F, 0.0F));

        // Each wing's box hangs on a rotated child, so the wing root stays unrotated while the
        // visible box is turned; wing2's child uses -90 degrees about X and about -177.5 degrees
        // (-3.098) about Y.
        PartDefinition wing1 = partdefinition.m_171599_("wing1", CubeListBuilder.m_171558_(), PartPose.m_171419_(6.5741F, 12.0F, 2.0F));

        wing1.m_171599_("wing_r1", CubeListBuilder.m_171558_().m_171514_(92, 99).m_171488_(0.2778F, -6.7778F, -2.8148F, 3.0F, 10.0F, 8.0F, new CubeDeformation(-1.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.5708F, 0.0F, -3.1416F));

        PartDefinition wing2 = partdefinition.m_171599_("wing2", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.7963F, 12.0F, 2.0F));

        wing2.m_171599_("wing2_r1", CubeListBuilder.m_171558_().m_171514_(65, 24).m_171488_(-1.5F, -7.3704F, -3.4074F, 3.0F, 10.0F, 8.0F, new CubeDeformation(-1.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.5708F, -3.098F, 0.0F));

        // Every UV origin above must leave its box's texture inside this 128 by 128 sheet.
        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }

	/**
	 * Draws the eight top-level parts in turn with the same pose stack, light, overlay and colour;
	 * child boxes are drawn through their roots rather than separately.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue,
			float alpha) {
		this.head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.left_arm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.right_arm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.left_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.right_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.wing1.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.wing2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Only the head, arms and legs are posed here; the body and wings keep the poses built in
	 * createBodyLayer.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Divides degrees by 180/pi to get radians, so a 90-degree yaw becomes about 1.5708.
		this.head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.head.f_104203_ = headPitch / (180F / (float) Math.PI);
		// All four limbs share one wave of limbSwing scaled by limbSwingAmount; the right arm and
		// left leg take it negated, and the left arm and right leg take it as is. With a wave
		// value of 0.5 and an amount of 0.8, the right arm gets -0.4 and the left arm 0.4, so
		// diagonal limbs move together.
		this.right_arm.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.left_leg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.left_arm.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.right_leg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
	}
}
