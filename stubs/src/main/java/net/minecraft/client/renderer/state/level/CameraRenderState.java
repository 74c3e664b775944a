// Stand-in for Minecraft's CameraRenderState: the camera a frame is drawn for (nothing is drawn).
package net.minecraft.client.renderer.state.level;

public class CameraRenderState {
}
