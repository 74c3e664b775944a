/*
 * Adds the Iron Root placed feature to every overworld biome at the UNDERGROUND_DECORATION step
 * and then prints a confirmation line.
 */
package net.telrotro.oreoverhaul.world.gen;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.telrotro.oreoverhaul.world.ModPlacedFeatures;

public class ModFlowerGeneration {
    public static void generateFlower() {
	// The modification is applied when biomes load, so the message printed below marks that it was
	// queued, not that anything was placed.
	BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(),
            GenerationStep.Decoration.UNDERGROUND_DECORATION,
            ModPlacedFeatures.IRON_ROOT_PLACED_KEY);
	System.out.println("Injected Iron Root feature into biomes");
    }
}
