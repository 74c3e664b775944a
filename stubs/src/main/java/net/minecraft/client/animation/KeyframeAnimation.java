// Stand-in for Minecraft's KeyframeAnimation: an animation bound to a model's parts.
package net.minecraft.client.animation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.AnimationState;

public class KeyframeAnimation {
    private final AnimationDefinition definition;
    private final List<Map.Entry<ModelPart, AnimationChannel>> channels = new ArrayList<>();

    KeyframeAnimation(AnimationDefinition definition, ModelPart root) {
        this.definition = definition;
        definition.boneAnimations().forEach((bone, boneChannels) -> {
            ModelPart part = root.getAnyDescendantWithName(bone).orElseThrow(() -> new IllegalArgumentException("No part named " + bone));
            boneChannels.forEach(channel -> channels.add(Map.entry(part, channel)));
        });
    }

    public void apply(AnimationState state, float ageInTicks, float speed) {
        if (state.isStarted()) {
            apply((long) (state.getTimeInMillis(ageInTicks) * speed), 1.0F);
        }
    }

    /**
     * Adds each channel's value at this time since the start, times scale, to its part. A looping
     * animation wraps round its length; past the last keyframe the last value holds.
     */
    public void apply(long millis, float scale) {
        float seconds = millis / 1000.0F;
        if (definition.looping()) {
            seconds %= definition.lengthInSeconds();
        }
        for (Map.Entry<ModelPart, AnimationChannel> channel : channels) {
            Keyframe[] keyframes = channel.getValue().keyframes();
            int i = 0;
            while (i < keyframes.length - 1 && keyframes[i + 1].timestamp() <= seconds) {
                i++;
            }
            Keyframe from = keyframes[i];
            Keyframe to = keyframes[Math.min(i + 1, keyframes.length - 1)];
            float alpha = to == from ? 0.0F : Mth.clamp((seconds - from.timestamp()) / (to.timestamp() - from.timestamp()), 0.0F, 1.0F);
            channel.getValue().target().apply(channel.getKey(), to.interpolation().apply(from.target(), to.target(), alpha).mul(scale));
        }
    }
}
