/*
 * Draws the cryo shard with the standard thrown-item sprite, adding a continuous spin around Z and
 * a fixed 90 degree tilt about X on top. The pose changes are pushed and popped around the
 * inherited draw, so they stay local to this entity.
 */
package net.telrotro.oreoverhaul.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.entity.state.ThrownItemRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.telrotro.oreoverhaul.entity.custom.CryoShardEntity;

public class CryoShardRenderer extends ThrownItemRenderer<CryoShardEntity> {
    public CryoShardRenderer(EntityRendererProvider.Context ctx, float scale, boolean lit) {
        super(ctx, scale, lit);
    }

    @Override
    public void submit(ThrownItemRenderState state, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, CameraRenderState camera) {
        poseStack.pushPose();
        // Spins 20 degrees per tick, one full turn every 18 ticks. For example, ageInTicks 9 gives
        // 180 degrees.
        float rotation = state.ageInTicks * 20.0f;
        // With mulPose the later rotation reaches the vertices first, so the geometry is tilted
        // about X and then spun about Z. Swapping these two lines would change the axis of the
        // spin.
        poseStack.mulPose(Axis.ZP.rotationDegrees(rotation));
        poseStack.mulPose(Axis.XP.rotationDegrees(90.0f));
        super.submit(state, poseStack, submitNodeCollector, camera);
        poseStack.popPose();
    }
}
