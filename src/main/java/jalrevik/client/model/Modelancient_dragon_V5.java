/*
 * Defines and animates a box-built dragon model for the Minecraft client renderer. createBodyLayer
 * builds the part tree, with cubes and rest poses, on a 512 by 512 texture. The constructor takes
 * a baked root of that tree and keeps its ten top-level parts by name, so the names used in both
 * places must agree. Each frame, setupAnim writes rotations onto those parts and onto deeper
 * children found by name, choosing either a flapping-wing pose or a folded-wing walking pose.
 * renderToBuffer then draws the ten top-level parts, and every nested part is drawn through its
 * parent.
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
import net.minecraft.world.entity.animal.FlyingAnimal;

/**
 * Generic over any Entity, so any entity type can use it; the wing-flap pose applies only to
 * entities that also implement FlyingAnimal.
 */
public class Modelancient_dragon_V5<T extends Entity> extends EntityModel<T> {
	/**
	 * ModelLayerLocation is the key under which a baked layer is looked up; the layer built by
	 * createBodyLayer is meant to be stored under it.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("jalrevik", "modelancient_dragon_v_5"), "main");
	/**
	 * Each field holds a direct child of the root; parts nested below them, such as the tail, neck
	 * and head2, are reached only through getChild calls on these.
	 */
	public final ModelPart head;
	public final ModelPart spine;
	public final ModelPart jaw;
	public final ModelPart body;
	public final ModelPart left_wing_full;
	public final ModelPart right_wing_full;
	public final ModelPart back_left_leg_full;
	public final ModelPart front_right_leg_full;
	public final ModelPart back_right_leg_full;
	public final ModelPart front_left_leg_full;
	/**
	 * Each getChild name must match a child added to the root in createBodyLayer, otherwise the
	 * lookup fails when the model is built.
	 */
	public Modelancient_dragon_V5(ModelPart root) {
		this.head = root.getChild("head");
		this.spine = root.getChild("spine");
		this.jaw = root.getChild("jaw");
		this.body = root.getChild("body");
		this.left_wing_full = root.getChild("left_wing_full");
		this.right_wing_full = root.getChild("right_wing_full");
		this.back_left_leg_full = root.getChild("back_left_leg_full");
		this.front_right_leg_full = root.getChild("front_right_leg_full");
		this.back_right_leg_full = root.getChild("back_right_leg_full");
		this.front_left_leg_full = root.getChild("front_left_leg_full");
	}

	/**
	 * Child offsets are relative to the parent's pivot, so moving or rotating a parent carries its
	 * whole subtree, and the 512 by 512 size passed at the end sets the texture space in which
	 * every texOffs is read.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// head, spine and jaw carry no boxes; the head and jaw that are drawn are head2 and jaw2,
		// deep in the body's neck chain.
		partdefinition.addOrReplaceChild("head", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		partdefinition.addOrReplaceChild("spine", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		partdefinition.addOrReplaceChild("jaw", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		// The three body boxes run along z from the front at -16 to the rear at 21 + 27 = 48, and
		// tail1 and neck1 attach at those two ends.
		PartDefinition body = partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(147, 186).addBox(-12.0F, -17.1852F, 21.0F, 24.0F, 24.0F, 27.0F, new CubeDeformation(0.0F))
		.texOffs(0, 213).addBox(-12.0F, -17.1852F, 3.2222F, 24.0F, 21.0F, 27.0F, new CubeDeformation(0.0F))
		.texOffs(72, 159).addBox(-12.0F, -17.1852F, -16.0F, 24.0F, 27.0F, 27.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -19.7037F, 8.0F));

		// At z 48 the first tail segment starts exactly at the rear face of the body; setupAnim
		// rotates this part, and the whole tail follows it.
		PartDefinition tail1 = body.addOrReplaceChild("tail1", CubeListBuilder.create().texOffs(238, 0).addBox(-11.0F, -9.7407F, 0.0F, 22.0F, 22.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -6.4444F, 48.0F));

		// Each later segment is offset 10 along z, which equals the previous box's depth of 10, so
		// segments join end to end while their widths taper from 20 down to 4.
		PartDefinition tail2 = tail1.addOrReplaceChild("tail2", CubeListBuilder.create().texOffs(0, 261).addBox(-10.0F, -45.8889F, 0.0F, 20.0F, 20.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 37.3333F, 10.0F));

		PartDefinition tail3 = tail2.addOrReplaceChild("tail3", CubeListBuilder.create().texOffs(166, 277).addBox(-9.0F, -45.8889F, 0.0F, 18.0F, 18.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 1.1852F, 10.0F));

		PartDefinition tail4 = tail3.addOrReplaceChild("tail4", CubeListBuilder.create().texOffs(270, 291).addBox(-5.0F, -45.8889F, 0.0F, 10.0F, 16.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.5926F, 10.0F));

		PartDefinition tail5 = tail4.addOrReplaceChild("tail5", CubeListBuilder.create().texOffs(302, 0).addBox(-5.0F, -45.8889F, 0.0F, 10.0F, 14.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.5926F, 10.0F));

		PartDefinition tail6 = tail5.addOrReplaceChild("tail6", CubeListBuilder.create().texOffs(304, 91).addBox(-5.0F, -45.8889F, 0.0F, 10.0F, 12.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.5926F, 10.0F));

		PartDefinition tail7 = tail6.addOrReplaceChild("tail7", CubeListBuilder.create().texOffs(171, 305).addBox(-5.0F, -45.8889F, 0.0F, 10.0F, 10.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.5926F, 10.0F));

		PartDefinition tail8 = tail7.addOrReplaceChild("tail8", CubeListBuilder.create().texOffs(148, 237).addBox(-5.0F, -45.8889F, 0.0F, 10.0F, 8.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.5926F, 10.0F));

		PartDefinition tail9 = tail8.addOrReplaceChild("tail9", CubeListBuilder.create().texOffs(0, 125).addBox(-5.0F, -45.8889F, 0.0F, 10.0F, 7.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.5926F, 10.0F));

		PartDefinition tail10 = tail9.addOrReplaceChild("tail10", CubeListBuilder.create().texOffs(307, 229).addBox(-4.0F, -45.8889F, 0.0F, 8.0F, 6.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.5926F, 10.0F));

		PartDefinition tail11 = tail10.addOrReplaceChild("tail11", CubeListBuilder.create().texOffs(180, 95).addBox(-3.0F, -45.8889F, 0.0F, 6.0F, 5.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 10.0F));

		tail11.addOrReplaceChild("tail12", CubeListBuilder.create().texOffs(60, 261).addBox(-2.0F, -45.8889F, 0.0F, 4.0F, 4.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 10.0F));

		// At z -16 the neck starts at the body's front face; each neck box spans z -10 to 0 and
		// each next segment sits near -10 further, so the chain grows forward.
		PartDefinition neck1 = body.addOrReplaceChild("neck1", CubeListBuilder.create().texOffs(277, 264).addBox(-9.0F, -47.8889F, -10.0F, 18.0F, 17.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 36.9259F, -16.0F));

		PartDefinition neck2 = neck1.addOrReplaceChild("neck2", CubeListBuilder.create().texOffs(222, 287).addBox(-7.0F, -45.8889F, -10.0F, 14.0F, 13.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, -10.0F));

		PartDefinition neck3 = neck2.addOrReplaceChild("neck3", CubeListBuilder.create().texOffs(97, 294).addBox(-6.0F, -45.8889F, -10.0F, 12.0F, 11.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -2.963F, -8.2222F));

		PartDefinition neck4 = neck3.addOrReplaceChild("neck4", CubeListBuilder.create().texOffs(131, 305).addBox(-5.0F, -45.8889F, -10.0F, 10.0F, 10.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -2.963F, -7.6296F));

		PartDefinition neck5 = neck4.addOrReplaceChild("neck5", CubeListBuilder.create().texOffs(38, 305).addBox(-5.0F, -45.8889F, -8.2222F, 10.0F, 11.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -2.963F, -7.6296F));

		// The rest pose tilts the head by 0.3927 rad about x, but setupAnim overwrites head2.xRot
		// with the head pitch every frame; the boxes with positive x form one side's horns, and
		// "mirror" holds the matching negative-x set.
		PartDefinition head2 = neck5.addOrReplaceChild("head2", CubeListBuilder.create().texOffs(234, 51).addBox(-6.0F, -3.7973F, -35.9524F, 12.0F, 5.0F, 16.0F, new CubeDeformation(0.0F))
		.texOffs(226, 127).addBox(-8.0F, -9.6425F, -21.3197F, 16.0F, 16.0F, 22.0F, new CubeDeformation(0.0F))
		.texOffs(166, 239).addBox(-4.0F, -6.7973F, -29.1747F, 8.0F, 12.0F, 25.0F, new CubeDeformation(0.0F))
		.texOffs(307, 245).addBox(5.6852F, -13.6338F, 2.6754F, 5.0F, 5.0F, 11.0F, new CubeDeformation(0.0F))
		.texOffs(0, 199).addBox(8.0556F, -13.6338F, 11.5643F, 3.0F, 3.0F, 11.0F, new CubeDeformation(0.0F))
		.texOffs(64, 161).addBox(4.1852F, -13.6338F, -9.3246F, 5.0F, 6.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -43.0741F, -6.4444F, 0.3927F, 0.0F, 0.0F));

		// These two children are extra rotated boxes on the head; their large offsets are
		// cancelled by the box positions, so they land near the head rather than 31 units away.
		head2.addOrReplaceChild("head5_r1", CubeListBuilder.create().texOffs(265, 347).addBox(-4.3534F, -43.2677F, -3.1468F, 5.0F, 6.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-12.59F, 31.4888F, -23.0729F, -2.4806F, 0.5049F, -2.7818F));

		head2.addOrReplaceChild("head4_r1", CubeListBuilder.create().texOffs(266, 325).addBox(2.5207F, -40.8973F, -6.2799F, 5.0F, 6.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(6.6852F, 31.2908F, -18.9721F, -0.7333F, 0.639F, -0.493F));

		// Boxes in this child are placed at negative x to mirror the positive-x horn boxes on
		// head2, with the child offset shifting them back into place.
		head2.addOrReplaceChild("mirror", CubeListBuilder.create().texOffs(297, 38).addBox(-9.1852F, -55.1751F, -53.5426F, 5.0F, 7.0F, 13.0F, new CubeDeformation(0.0F))
		.texOffs(299, 306).addBox(-10.9352F, -55.1751F, -40.5426F, 5.0F, 5.0F, 11.0F, new CubeDeformation(0.0F))
		.texOffs(28, 199).addBox(-11.3056F, -55.1751F, -32.8389F, 3.0F, 3.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 42.134F, 43.0328F));

		// jaw2 is a child of head2, so it turns with the head's yaw and pitch and has no motion of
		// its own in setupAnim.
		head2.addOrReplaceChild("jaw2", CubeListBuilder.create().texOffs(281, 210).addBox(-6.0F, -38.9313F, -5.9853F, 12.0F, 4.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 40.134F, -28.9672F));

		// The wing root is an empty pivot at the body's left shoulder; setupAnim rotates it,
		// moving both the wing and its tip.
		PartDefinition left_wing_full = partdefinition.addOrReplaceChild("left_wing_full", CubeListBuilder.create(), PartPose.offset(12.0F, -35.8889F, 2.0F));

		// Boxes with a height of 0 are flat planes used as wing membranes, hung off the 56-long
		// bone along x.
		left_wing_full.addOrReplaceChild("left_wing", CubeListBuilder.create().texOffs(222, 178).addBox(0.0F, -44.8889F, -4.0F, 56.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(0, 0).addBox(23.0F, -40.8889F, 2.0F, 33.0F, 0.0F, 56.0F, new CubeDeformation(0.0F))
		.texOffs(71, 110).addBox(-1.2963F, -40.8889F, 2.0F, 25.0F, 0.0F, 49.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 40.8889F, 0.0F));

		// The tip is a sibling of left_wing, not its child, and its x offset of 56 equals the wing
		// bone's length, so it starts at the bone's end; its own zRot from setupAnim adds to the
		// parent's.
		left_wing_full.addOrReplaceChild("left_wing_tip", CubeListBuilder.create().texOffs(222, 202).addBox(0.0F, -2.0F, -2.0F, 56.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(135, 151).addBox(55.8519F, 0.0F, 2.0F, 28.0F, 0.0F, 35.0F, new CubeDeformation(0.0F))
		.texOffs(66, 56).addBox(0.0F, 0.0F, 2.0F, 30.0F, 0.0F, 54.0F, new CubeDeformation(0.0F))
		.texOffs(139, 54).addBox(29.0F, 0.0F, 2.0F, 27.0F, 0.0F, 41.0F, new CubeDeformation(0.0F)), PartPose.offset(56.0F, 0.0F, 0.0F));

		// The right wing mirrors the left with negative x extents and a -56 tip offset, so
		// setupAnim gives it rotations of opposite sign.
		PartDefinition right_wing_full = partdefinition.addOrReplaceChild("right_wing_full", CubeListBuilder.create(), PartPose.offset(-12.0F, -36.4815F, 2.0F));

		right_wing_full.addOrReplaceChild("right_wing", CubeListBuilder.create().texOffs(0, 112).addBox(-25.0F, -40.8889F, 2.0F, 25.0F, 0.0F, 49.0F, new CubeDeformation(0.0F))
		.texOffs(0, 56).addBox(-56.0F, -40.8889F, 2.0F, 32.0F, 0.0F, 56.0F, new CubeDeformation(0.0F))
		.texOffs(182, 35).addBox(-56.0F, -44.8889F, -4.0F, 56.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 41.4815F, 0.0F));

		right_wing_full.addOrReplaceChild("right_wing_tip", CubeListBuilder.create().texOffs(68, 0).addBox(-30.0F, 0.5926F, 2.0F, 30.0F, 0.0F, 54.0F, new CubeDeformation(0.0F))
		.texOffs(129, 110).addBox(-58.0F, 0.5926F, 2.0F, 28.0F, 0.0F, 41.0F, new CubeDeformation(0.0F))
		.texOffs(147, 0).addBox(-85.2593F, 0.5926F, 2.0F, 28.0F, 0.0F, 35.0F, new CubeDeformation(0.0F))
		.texOffs(222, 194).addBox(-56.0F, -1.4074F, -2.0F, 56.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(-56.0F, 0.0F, 0.0F));

		// Each leg group is an empty pivot whose upper leg, shin and foot are siblings, so the leg
		// swings as one rigid piece from this point.
		PartDefinition back_left_leg_full = partdefinition.addOrReplaceChild("back_left_leg_full", CubeListBuilder.create(), PartPose.offset(16.0F, -21.3333F, 42.0F));

		PartDefinition back_left_leg = back_left_leg_full.addOrReplaceChild("back_left_leg", CubeListBuilder.create(), PartPose.offset(0.0F, 37.3333F, 0.0F));

		back_left_leg.addOrReplaceChild("back_left_leg_r1", CubeListBuilder.create().texOffs(226, 72).addBox(-8.0F, -16.0F, -15.0F, 16.0F, 32.0F, 23.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -28.8889F, 0.0F, -0.6545F, 0.0F, 0.0F));

		// The large y offsets are cancelled by the box positions below them, which sets the pivot
		// at the group root while the boxes sit lower down.
		back_left_leg_full.addOrReplaceChild("back_left_shin", CubeListBuilder.create().texOffs(0, 44).addBox(-6.0F, -54.7407F, 0.0F, 12.0F, 32.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 67.3333F, -6.0F));

		back_left_leg_full.addOrReplaceChild("back_left_foot", CubeListBuilder.create().texOffs(215, 264).addBox(-7.0F, -56.2963F, -13.0F, 14.0F, 6.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 97.3333F, 2.0F));

		// The front legs place their pivots at x 0 with the sideways offset on each child, so the
		// leg xRot swings about the body's centre line.
		PartDefinition front_right_leg_full = partdefinition.addOrReplaceChild("front_right_leg_full", CubeListBuilder.create(), PartPose.offset(0.0F, -20.4444F, 0.0F));

		front_right_leg_full.addOrReplaceChild("front_right_leg", CubeListBuilder.create().texOffs(0, 142).addBox(-9.0F, -58.8889F, -5.0F, 13.0F, 38.0F, 19.0F, new CubeDeformation(0.0F))
		.texOffs(280, 127).addBox(-8.0F, -21.3704F, -4.0F, 12.0F, 7.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.offset(-12.0F, 40.4444F, 2.0F));

		front_right_leg_full.addOrReplaceChild("front_right_shin", CubeListBuilder.create().texOffs(0, 88).addBox(-6.0F, -43.6667F, -3.0F, 9.0F, 24.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offset(-12.0F, 61.4444F, 2.0F));

		front_right_leg_full.addOrReplaceChild("front_right_foot", CubeListBuilder.create().texOffs(286, 149).addBox(-6.1852F, -42.6667F, -6.8148F, 9.0F, 4.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offset(-12.0F, 84.4444F, 2.0F));

		// This back leg keeps its upper box in a rotated child, like back_left_leg_r1, tilted
		// -0.6545 rad about x.
		PartDefinition back_right_leg_full = partdefinition.addOrReplaceChild("back_right_leg_full", CubeListBuilder.create(), PartPose.offset(0.0F, -20.4444F, 44.4444F));

		back_right_leg_full.addOrReplaceChild("back_right_leg_r1", CubeListBuilder.create().texOffs(223, 211).addBox(-8.0F, -11.0F, -18.0F, 16.0F, 27.0F, 26.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-16.0F, 7.5556F, -2.4444F, -0.6545F, 0.0F, 0.0F));

		back_right_leg_full.addOrReplaceChild("back_right_foot", CubeListBuilder.create().texOffs(75, 213).addBox(-7.0F, -56.8889F, -13.0F, 14.0F, 6.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.offset(-16.0F, 96.4444F, -0.4444F));

		back_right_leg_full.addOrReplaceChild("back_right_shin", CubeListBuilder.create().texOffs(0, 0).addBox(-6.0F, -54.7407F, 0.0F, 12.0F, 32.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offset(-16.0F, 66.4444F, -8.4444F));

		back_right_leg_full.addOrReplaceChild("back_right_leg", CubeListBuilder.create(), PartPose.offset(-16.0F, 36.4444F, -2.4444F));

		// The front-left group mirrors the front-right one with +11 and +12 x offsets on its
		// pieces.
		PartDefinition front_left_leg_full = partdefinition.addOrReplaceChild("front_left_leg_full", CubeListBuilder.create(), PartPose.offset(0.0F, -19.2593F, 0.0F));

		front_left_leg_full.addOrReplaceChild("front_left_foot", CubeListBuilder.create().texOffs(0, 291).addBox(-1.8148F, -42.6667F, -7.0F, 8.0F, 4.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offset(11.0F, 83.2593F, 2.0F));

		front_left_leg_full.addOrReplaceChild("front_left_shin", CubeListBuilder.create().texOffs(281, 59).addBox(-3.0F, -38.6667F, -3.1852F, 8.0F, 19.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offset(12.0F, 60.2593F, 2.0F));

		front_left_leg_full.addOrReplaceChild("front_left_leg", CubeListBuilder.create().texOffs(102, 237).addBox(-5.0F, -59.8889F, -5.1852F, 14.0F, 39.0F, 18.0F, new CubeDeformation(0.0F))
		.texOffs(45, 276).addBox(-4.0F, -28.2963F, -4.0F, 11.0F, 14.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.offset(12.0F, 39.2593F, 2.0F));

		// The texture image must match this 512 by 512 size, or the texOffs regions read the wrong
		// pixels.
		return LayerDefinition.create(meshdefinition, 512, 512);
	}

	/**
	 * ModelPart keeps its rotations between frames, so both branches below set the same twelve
	 * wing and leg values; any value left out of one branch would keep its last state from the
	 * other.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// 57.295776 is 180/π, which turns the degree inputs into radians; for example, a
		// netHeadYaw of 30 gives about 0.5236 rad.
		this.body.getChild("neck1").getChild("neck2").getChild("neck3").getChild("neck4").getChild("neck5").getChild("head2").yRot = netHeadYaw / 57.295776F;
		this.body.getChild("neck1").getChild("neck2").getChild("neck3").getChild("neck4").getChild("neck5").getChild("head2").xRot = headPitch/57.295776F;
		// Only a FlyingAnimal that reports isFlying takes the flapping pose; every other entity
		// takes the folded, walking pose.
		if (entity instanceof FlyingAnimal flyingAnimal && flyingAnimal.isFlying()) {
			// cos(ageInTicks * 0.5) repeats every 2π / 0.5 ≈ 12.57 ticks and swings each wing ±0.5
			// rad, with the left sign flipped to mirror the right.
			right_wing_full.zRot = Mth.cos(ageInTicks * 0.5F) * 0.5F;
			left_wing_full.zRot = Mth.cos(ageInTicks * 0.5F) * -0.5F;
			// The tips flap in phase with the whole wing at half the angle, ±0.25 rad, and because
			// they are children of the wing root the two angles add up at the tip.
			this.right_wing_full.getChild("right_wing_tip").zRot = Mth.cos(ageInTicks * 0.5F) * 0.25F;
			this.left_wing_full.getChild("left_wing_tip").zRot = Mth.cos(ageInTicks * 0.5F) * -0.25F;
			this.right_wing_full.getChild("right_wing_tip").yRot = 0;
			this.left_wing_full.getChild("left_wing_tip").yRot = 0;
			this.left_wing_full.yRot = 0.0F;
			this.right_wing_full.yRot = 0.0F;
			// While flying, all four legs are held still at 0.3927 rad (π/8, 22.5°) about x
			// instead of swinging.
			this.front_left_leg_full.xRot = 0.3927F;
			this.front_right_leg_full.xRot = 0.3927F;
			this.back_left_leg_full.xRot = 0.3927F;
			this.back_right_leg_full.xRot = 0.3927F;
		} else {
			// Folding turns each tip back by ±1.0927 rad about y and stops its flap by setting
			// zRot to 0.
			this.right_wing_full.getChild("right_wing_tip").yRot = 1.0927F;
			this.left_wing_full.getChild("left_wing_tip").yRot = -1.0927F;
			this.left_wing_full.getChild("left_wing_tip").zRot = 0;
			this.right_wing_full.getChild("right_wing_tip").zRot = 0;
			// Each wing root is swept back 0.3927 rad and dropped 0.7927 rad, with opposite signs
			// on the left and right.
			this.left_wing_full.yRot = -0.3927F;
			this.right_wing_full.yRot = 0.3927F;
			this.left_wing_full.zRot = -0.7927F;
			this.right_wing_full.zRot = 0.7927F;
			// Diagonal legs share a sign, front-left with back-right and front-right with
			// back-left, so each pair swings together against the other; a limbSwingAmount of 0
			// leaves all four straight.
			this.front_left_leg_full.xRot = Mth.cos(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.front_right_leg_full.xRot = Mth.cos(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.back_left_leg_full.xRot = Mth.cos(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.back_right_leg_full.xRot = Mth.cos(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
		// The tail turns through half the head angle, since 114.59155 is 2 × 57.295776, and its
		// yaw sign is flipped; a 30 yaw gives -0.2618 rad here, while a 20 pitch gives about
		// 0.1745 rad.
		this.body.getChild("tail1").yRot = netHeadYaw / -114.59155F;
		this.body.getChild("tail1").xRot = headPitch/114.59155F;
	}

	/**
	 * Only the ten top-level parts are rendered; each one draws its own subtree, and the light,
	 * overlay and colour values pass through unchanged.
	 */
	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		head.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		spine.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		jaw.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		// Drawing body draws the tail, the neck chain, head2 and jaw2 as well.
		body.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		left_wing_full.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		right_wing_full.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		back_left_leg_full.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		front_right_leg_full.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		back_right_leg_full.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		front_left_leg_full.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
