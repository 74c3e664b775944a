// Stand-in for Minecraft's EntityRenderState: what a renderer takes from an entity each frame.
package net.minecraft.client.renderer.entity.state;

public class EntityRenderState {
    public float ageInTicks;
    public int lightCoords;
    public int outlineColor;
}
