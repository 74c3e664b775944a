// Stand-in for Minecraft's BiomeGenerationSettings: placed features by step.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BiomeGenerationSettings {
    public final Map<GenerationStep.Decoration, List<Holder<PlacedFeature>>> features = new EnumMap<>(GenerationStep.Decoration.class);

    public static class Builder {
        private final BiomeGenerationSettings settings = new BiomeGenerationSettings();
        private final HolderGetter<PlacedFeature> placedFeatures;

        public Builder(HolderGetter<PlacedFeature> placedFeatures, HolderGetter<ConfiguredWorldCarver<?>> carvers) {
            // Carvers are ignored and none can be added, unlike the game's builder.
            this.placedFeatures = placedFeatures;
        }

        public Builder addFeature(GenerationStep.Decoration step, ResourceKey<PlacedFeature> feature) {
            settings.features.computeIfAbsent(step, s -> new ArrayList<>()).add(placedFeatures.getOrThrow(feature));
            return this;
        }

        public BiomeGenerationSettings build() {
            return settings;
        }
    }
}
