/*
 * Defines the hoarder's cube geometry and poses it each frame from a HoarderRenderState.
 * getTexturedModelData builds the part tree. The constructor looks parts up in the baked tree by
 * those same names and bakes three keyframe animations against its root. setupAnim first restores
 * the default pose via super. It then turns the head within fixed limits and applies the idle,
 * walk and inspect animations for whichever of their states has started.
 */
package net.telrotro.oreoverhaul.entity.client;

import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;

public class HoarderModel extends EntityModel<HoarderRenderState> {
	/**
	 * HoarderRenderer bakes its model from this location, so the definition from
	 * getTexturedModelData has to be registered under it.
	 */
	public static final ModelLayerLocation HOARDER = new ModelLayerLocation(Identifier.fromNamespaceAndPath("oreoverhaul", "hoarder"), "main");
	private final KeyframeAnimation walkingAnimation;
	private final KeyframeAnimation idlingAnimation;
	private final KeyframeAnimation inspectAnimation;
	private final ModelPart root;
	private final ModelPart hoarder;
	private final ModelPart body;
	private final ModelPart bag;
	private final ModelPart head;
	private final ModelPart nose;
	private final ModelPart legs;
	private final ModelPart leftLeg;
	private final ModelPart rightLeg;
	private final ModelPart arms;
	private final ModelPart leftArm;
	private final ModelPart rightArm;

	/**
	 * Each name passed to getChild must match a name in getTexturedModelData exactly, including
	 * "left2" and "right2" for the arms; a missing name throws.
	 */
	public HoarderModel(ModelPart root) {
		super(root);
		this.root = root;
		this.hoarder = root.getChild("Hoarder");
		this.body = hoarder.getChild("Body");
		this.bag = body.getChild("Bag");
		this.head = hoarder.getChild("Head");
		this.nose = head.getChild("nose");
		this.legs = hoarder.getChild("legs");
		this.leftLeg = legs.getChild("left");
		this.rightLeg = legs.getChild("right");
		this.arms = hoarder.getChild("arms");
		this.leftArm = arms.getChild("left2");
		this.rightArm = arms.getChild("right2");
		// Baking against root resolves each animation's part names once here, not on every frame.
		this.walkingAnimation = HoarderAnimations.HOARDER_WALK.bake(root);
		this.idlingAnimation = HoarderAnimations.HOARDER_IDLE.bake(root);
		this.inspectAnimation = HoarderAnimations.HOARDER_INSPECT.bake(root);
	}

	@Override
	public void setupAnim(HoarderRenderState state) {
		super.setupAnim(state);
		
		// The render state's yRot is already relative to the body, so the clamp limits how far
		// the head turns away from the body, not world facing. For example, 40 is clamped to 30.
		setHeadAngles(state.yRot, state.xRot);

		// The three checks are independent, so more than one animation can be applied in the same
		// frame, in idle, walk, inspect order.
		if (state.idleAnimationState.isStarted()) {
			this.idlingAnimation.apply(state.idleAnimationState, state.ageInTicks, 1.0f);
		}
		
		if (state.walkingAnimationState.isStarted()) {
			float speedMultiplier = 13.0f;
			float baseSpeed = 1.1f;
			// Playback rate grows with movement speed. At speed 0 it is 1.1x; at 0.1 it is 1.1 +
			// 0.1 * 13 = 2.4x.
			float speed = baseSpeed + state.getCurrentMovementSpeed() * speedMultiplier;
			// The elapsed time is scaled before truncation to long. At 2.4x, 500 ms elapsed is
			// applied as 1200 ms.
			long millis = (long)(state.walkingAnimationState.getTimeInMillis(state.ageInTicks) * speed);

			// The walk amplitude from the state sets how strongly the walk keyframes are applied.
			this.walkingAnimation.apply(millis, state.getWalkAnimAmplitude());
		}
		
		if (state.inspectAnimationState.isStarted()) {
			long peakMillis = 1000L;
			// Capping at 1000 ms holds the pose at its one-second frame once that time has passed.
			// For example, 2500 ms elapsed is applied as 1000.
			long millis = Math.min(state.inspectAnimationState.getTimeInMillis(state.ageInTicks), peakMillis);
			this.inspectAnimation.apply(millis, 1.0f);
		}
	}

	/**
	 * Takes degrees, clamps them, and stores radians on the head part. These are assignments, so
	 * they replace the rotation the Head part has in its definition.
	 */
	private void setHeadAngles(float headYaw, float headPitch) {
		headYaw = Mth.clamp(headYaw, -30.0f, 30.0f);
		// Pitch has an uneven range, from 25 degrees one way to 45 the other.
		headPitch = Mth.clamp(headPitch, -25.0f, 45.0f);
		// Adding PI keeps the 180 degree yaw (3.1416) that the Head part has in its definition,
		// which the assignment would otherwise discard. Yaw 30 therefore becomes about 0.524 +
		// 3.142 = 3.665 radians.
		this.head.yRot = headYaw * Mth.DEG_TO_RAD + Mth.PI;
		this.head.xRot = headPitch * Mth.DEG_TO_RAD;
	}

	public static LayerDefinition getTexturedModelData() {
		MeshDefinition modelData = new MeshDefinition();
		PartDefinition modelPartData = modelData.getRoot();
		// The root part's Y offset of 24 places the model's origin at the entity's feet; child
		// offsets are relative to it, with Y growing downward.
		PartDefinition Hoarder = modelPartData.addOrReplaceChild("Hoarder", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, 24.0F, 5.0F, 0.0F, 0.0F, 0.0F));
		// A rotation of 3.1416 turns a part 180 degrees, and -0.0873 tilts it by about 5 degrees.
		PartDefinition Body = Hoarder.addOrReplaceChild("Body", CubeListBuilder.create().texOffs(0, 0).addBox(-6.0F, -5.5F, -3.5F, 12.0F, 11.0F, 7.0F), PartPose.offsetAndRotation(0.0F, -7.9883F, -6.2199F, -0.0873F, 3.1416F, 0.0F));
		PartDefinition Bag = Body.addOrReplaceChild("Bag", CubeListBuilder.create().texOffs(0, 18).addBox(-5.0F, -3.9F, -8.7F, 10.0F, 9.0F, 5.0F).texOffs(38, 0).addBox(4.0F, -2.1F, -3.6F, 2.0F, 0.0F, 7.0F).texOffs(38, 7).addBox(-5.0F, -2.1F, -3.6F, 2.0F, 0.0F, 7.0F), PartPose.offsetAndRotation(0.0F, -3.6F, 0.2F, 0.0F, 0.0F, 0.0F));
		PartDefinition cube_r1 = Bag.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(32, 42).addBox(1.0F, -0.1F, -1.2F, 2.0F, 0.0F, 7.0F).texOffs(14, 42).addBox(-8.0F, -0.1F, -1.2F, 2.0F, 0.0F, 7.0F), PartPose.offsetAndRotation(3.0F, -0.9F, 3.3F, -1.5708F, 0.0F, 0.0F));
		PartDefinition Head = Hoarder.addOrReplaceChild("Head", CubeListBuilder.create().texOffs(30, 18).addBox(-3.0F, -2.5F, -3.5F, 6.0F, 5.0F, 7.0F), PartPose.offsetAndRotation(0.0F, -15.4569F, -9.2564F, -0.0873F, 3.1416F, 0.0F));
		PartDefinition nose = Head.addOrReplaceChild("nose", CubeListBuilder.create().texOffs(14, 39).addBox(-9.0F, -9.0F, 7.0F, 4.0F, 2.0F, 1.0F).texOffs(22, 36).addBox(-8.0F, -9.0F, 8.0F, 2.0F, 2.0F, 1.0F), PartPose.offsetAndRotation(7.0F, 8.5F, -3.5F, 0.0F, 0.0F, 0.0F));
		PartDefinition legs = Hoarder.addOrReplaceChild("legs", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 3.1416F, 0.0F));
		PartDefinition left = legs.addOrReplaceChild("left", CubeListBuilder.create().texOffs(22, 32).addBox(3.0F, -3.0F, 1.0F, 2.0F, 2.0F, 2.0F).texOffs(38, 14).addBox(3.0F, -1.0F, 1.0F, 2.0F, 1.0F, 3.0F), PartPose.offsetAndRotation(0.0F, 0.0F, 3.0F, 0.0F, 0.0F, 0.0F));
		PartDefinition right = legs.addOrReplaceChild("right", CubeListBuilder.create().texOffs(44, 30).addBox(3.0F, -3.0F, 3.0F, 2.0F, 2.0F, 2.0F).texOffs(0, 44).addBox(3.0F, -1.0F, 3.0F, 2.0F, 1.0F, 3.0F), PartPose.offsetAndRotation(-8.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F));
		PartDefinition arms = Hoarder.addOrReplaceChild("arms", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.0873F, 3.1416F, 0.0F));
		PartDefinition left2 = arms.addOrReplaceChild("left2", CubeListBuilder.create().texOffs(30, 30).addBox(-1.5F, -4.0F, -2.0F, 3.0F, 8.0F, 4.0F), PartPose.offsetAndRotation(7.5F, -10.0F, 6.0F, 0.0F, 0.0F, 0.0F));
		PartDefinition right2 = arms.addOrReplaceChild("right2", CubeListBuilder.create().texOffs(0, 32).addBox(-1.5F, -4.0F, -2.0F, 3.0F, 8.0F, 4.0F), PartPose.offsetAndRotation(-7.5F, -10.0F, 6.0F, 0.0F, 0.0F, 0.0F));
		PartDefinition deep_pouch = Hoarder.addOrReplaceChild("deep_pouch", CubeListBuilder.create().texOffs(64, 97).addBox(-7.27F, -39.49F, 18.43F, 16.0F, 15.0F, 0.0F), PartPose.offsetAndRotation(0.0F, 12.0F, -35.0F, 0.0F, 0.0F, 0.0F));
		// Every texOffs above is measured against this 128 by 128 texture size.
		return LayerDefinition.create(modelData, 128, 128);
	}
}
