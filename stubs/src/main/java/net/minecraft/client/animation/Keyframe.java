// Stand-in for Minecraft's Keyframe: a value at a time in seconds, and how to reach it.
package net.minecraft.client.animation;

import org.joml.Vector3fc;

public record Keyframe(float timestamp, Vector3fc target, AnimationChannel.Interpolation interpolation) {
}
