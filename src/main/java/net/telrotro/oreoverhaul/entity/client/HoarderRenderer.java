/*
 * Draws the hoarder mob. extractRenderState copies what is needed from the entity into a
 * HoarderRenderState. submit lets MobRenderer draw the HoarderModel with the hoarder texture and a
 * 0.5 shadow. It then draws the entity's held item on its own, at a fixed offset that turns with
 * the body. submit reads only the state, so anything it needs from the entity has to be copied in
 * extractRenderState first.
 */
package net.telrotro.oreoverhaul.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemDisplayContext;
import net.telrotro.oreoverhaul.entity.custom.HoarderEntity;

public class HoarderRenderer extends MobRenderer<HoarderEntity, HoarderRenderState, HoarderModel> {

    public HoarderRenderer(EntityRendererProvider.Context context) {
        // 0.5 is the shadow radius. The model is baked from the HOARDER layer location.
        super(context, new HoarderModel(context.bakeLayer(HoarderModel.HOARDER)), 0.5f);
    }

    @Override
    public HoarderRenderState createRenderState() {
        return new HoarderRenderState();
    }

    @Override
    public void extractRenderState(HoarderEntity entity, HoarderRenderState state, float tickDelta) {
        // super runs first so the inherited fields such as bodyRot, lightCoords and ageInTicks are
        // filled before the hoarder-specific ones.
        super.extractRenderState(entity, state, tickDelta);
        state.setHeldItem(entity.getHeldItem());
        // The item model is resolved here with right-hand third-person transforms, so submit only
        // has to draw it.
        this.itemModelResolver.updateForNonLiving(state.heldItemRenderState, entity.getHeldItem(), ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, entity);
        // copyFrom snapshots each animation state, so the model reads the timing as it stood at
        // extraction.
        state.idleAnimationState.copyFrom(entity.idleAnimationState);
        state.walkingAnimationState.copyFrom(entity.walkAnimationState);
        state.inspectAnimationState.copyFrom(entity.inspectAnimationState);
        state.setWalkAnimationWeight(entity.getWalkAnimationWeight());
        state.setCurrentMovementSpeed(entity.getCurrentMovementSpeed());
        state.setWalkAnimAmplitude(entity.getWalkAnimAmplitude());
        state.setIdleAnimationWeight(entity.getIdleAnimationWeight());
        state.setInspectAnimationWeight(entity.getInspectAnimationWeight());
    }

    @Override
    public void submit(HoarderRenderState state, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, CameraRenderState camera) {
        poseStack.pushPose();
        super.submit(state, poseStack, submitNodeCollector, camera);
        // Restoring the stack here means the item transforms below start from the same base pose
        // the body started from.
        poseStack.popPose();

        // An empty stack skips the item drawing, including its push and pop.
        if (!state.getHeldItem().isEmpty()) {
            poseStack.pushPose();
            float bodyYaw = state.bodyRot;

            // With mulPose the steps reach the item in reverse order. It is scaled to 0.8, tilted
            // 45 degrees, moved by (-0.5, -0.2, 0.35) in the body's turned frame, rotated by
            // negative body yaw, then lifted 0.8. As a result the offset follows the body as it
            // turns.
            poseStack.translate(0.0f, 0.8f, 0.0f);
            poseStack.mulPose(Axis.YP.rotationDegrees(-bodyYaw));
            poseStack.translate(-0.5f, -0.2f, 0.35f);
            poseStack.mulPose(Axis.XP.rotationDegrees(45.0f));
            poseStack.scale(0.8f, 0.8f, 0.8f);
            // Uses the body's lightCoords and outlineColor, so the item is lit and outlined like
            // the hoarder itself.
            state.heldItemRenderState.submit(poseStack, submitNodeCollector, state.lightCoords, OverlayTexture.NO_OVERLAY, state.outlineColor);

            poseStack.popPose();
        }
    }

    @Override
    public Identifier getTextureLocation(HoarderRenderState state) {
        // Resolves under the oreoverhaul namespace's assets, in textures/entity/hoarder.png.
        return Identifier.fromNamespaceAndPath("oreoverhaul", "textures/entity/hoarder.png");
    }
}
