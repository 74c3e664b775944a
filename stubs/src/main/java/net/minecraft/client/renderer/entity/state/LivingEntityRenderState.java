// Stand-in for Minecraft's LivingEntityRenderState: adds the body's yaw and the head's yaw and
// pitch, in degrees.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState extends EntityRenderState {
    public float bodyRot;
    public float yRot;
    public float xRot;
}
