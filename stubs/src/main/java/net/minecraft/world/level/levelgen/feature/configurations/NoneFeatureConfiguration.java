// Stand-in for Minecraft's NoneFeatureConfiguration: no settings.
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.Map;

import com.mojang.serialization.Codec;

public enum NoneFeatureConfiguration implements FeatureConfiguration {
    INSTANCE;

    public static final Codec<NoneFeatureConfiguration> CODEC = new Codec<>() {
        @Override
        public Object encode(NoneFeatureConfiguration value) {
            return Map.of();
        }

        @Override
        public NoneFeatureConfiguration decode(Object data) {
            return INSTANCE;
        }
    };
}
