/*
 * Adds three of this mod's placed features to every overworld biome through Fabric biome
 * modifications. The cavern feature goes in RAW_GENERATION, the earliest decoration step. The
 * dripstone drain and geode cleanup features go in TOP_LAYER_MODIFICATION, the last step, so they
 * run after each biome's other decorations.
 */
package net.telrotro.oreoverhaul.world.gen;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.telrotro.oreoverhaul.world.ModPlacedFeatures;

public class ModCaveLakeGeneration {
    public static void registerCaveLakeGlobalFeatures() {
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(),
                GenerationStep.Decoration.RAW_GENERATION, ModPlacedFeatures.CAVE_LAKE_CAVERN_PLACED_KEY);
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(),
                GenerationStep.Decoration.TOP_LAYER_MODIFICATION, ModPlacedFeatures.DRIPSTONE_DRAIN_PLACED_KEY);
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(),
                GenerationStep.Decoration.TOP_LAYER_MODIFICATION, ModPlacedFeatures.GEODE_CLEANUP_PLACED_KEY);
    }
}
