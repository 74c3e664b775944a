package net.telrotro.oreoverhaul.entity.client;

import org.joml.Vector3f;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;

/**
 * Bone names are HoarderModel's part names. Every channel turns its part about X, linearly
 * between keyframes given as seconds, degrees.
 */
public class HoarderAnimations {
    /**
     * One stride a second: the legs swing against each other, each arm against its leg.
     */
    public static final AnimationDefinition HOARDER_WALK = AnimationDefinition.Builder.withLength(1.0f).looping()
            .addAnimation("left", pitch(0, 30, 0.5f, -30, 1, 30))
            .addAnimation("right", pitch(0, -30, 0.5f, 30, 1, -30))
            .addAnimation("left2", pitch(0, -20, 0.5f, 20, 1, -20))
            .addAnimation("right2", pitch(0, 20, 0.5f, -20, 1, 20))
            .build();

    /**
     * A breath every two seconds: the body leans 5 degrees and back.
     */
    public static final AnimationDefinition HOARDER_IDLE = AnimationDefinition.Builder.withLength(2.0f).looping()
            .addAnimation("Body", pitch(0, 0, 1, -5, 2, 0))
            .build();

    /**
     * Looks down and lifts both arms to the pouch by 1 s, the pose HoarderModel holds, then back.
     */
    public static final AnimationDefinition HOARDER_INSPECT = AnimationDefinition.Builder.withLength(2.0f)
            .addAnimation("Head", pitch(0, 0, 1, 25, 2, 0))
            .addAnimation("left2", pitch(0, 0, 1, -60, 2, 0))
            .addAnimation("right2", pitch(0, 0, 1, -60, 2, 0))
            .build();

    private static AnimationChannel pitch(float... frames) {
        Keyframe[] keyframes = new Keyframe[frames.length / 2];
        for (int i = 0; i < keyframes.length; i++) {
            keyframes[i] = new Keyframe(frames[2 * i], new Vector3f((float) Math.toRadians(frames[2 * i + 1]), 0, 0), AnimationChannel.Interpolations.LINEAR);
        }
        return new AnimationChannel(AnimationChannel.Targets.ROTATION, keyframes);
    }
}
