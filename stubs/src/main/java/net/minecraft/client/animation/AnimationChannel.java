// Stand-in for Minecraft's AnimationChannel: keyframes for one property of a bone.
package net.minecraft.client.animation;

import org.joml.Vector3f;
import org.joml.Vector3fc;

import net.minecraft.client.model.geom.ModelPart;

public record AnimationChannel(Target target, Keyframe... keyframes) {
    public interface Target {
        void apply(ModelPart part, Vector3f value);
    }

    public interface Interpolation {
        Vector3f apply(Vector3fc from, Vector3fc to, float alpha);
    }

    public static class Targets {
        /**
         * Adds the value, in radians, to the part's rotation.
         */
        public static final Target ROTATION = (part, value) -> {
            part.xRot += value.x;
            part.yRot += value.y;
            part.zRot += value.z;
        };
    }

    public static class Interpolations {
        public static final Interpolation LINEAR = (from, to, alpha) -> from.lerp(to, alpha, new Vector3f());
    }
}
