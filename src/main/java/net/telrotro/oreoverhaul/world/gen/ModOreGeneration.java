/*
 * Sets which biomes receive this mod's ore features, all at the UNDERGROUND_ORES step. Jade and
 * silver go in every overworld biome and sulfur in every nether biome. An overworld sulfur variant
 * and a tuff sulfur ore go only in the sulfur caves biome. The frozen and cryo block features go
 * in a fixed list of snowy and frozen biomes.
 */
package net.telrotro.oreoverhaul.world.gen;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.telrotro.oreoverhaul.world.ModPlacedFeatures;

public class ModOreGeneration {
    public static void generateOres() {
        // foundInOverworld selects every biome that can generate in the overworld dimension, not a
        // fixed list.
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(),
                GenerationStep.Decoration.UNDERGROUND_ORES, ModPlacedFeatures.JADE_ORE_PLACED_KEY);
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(),
                GenerationStep.Decoration.UNDERGROUND_ORES, ModPlacedFeatures.SILVER_ORE_PLACED_KEY);

        BiomeModifications.addFeature(BiomeSelectors.foundInTheNether(),
                GenerationStep.Decoration.UNDERGROUND_ORES, ModPlacedFeatures.SULFUR_ORE_PLACED_KEY);

        // includeByKey with one key limits this ore to the sulfur caves biome and no other.
        BiomeModifications.addFeature(BiomeSelectors.includeByKey(Biomes.SULFUR_CAVES),
                GenerationStep.Decoration.UNDERGROUND_ORES, ModPlacedFeatures.SULFUR_ORE_OVERWORLD_PLACED_KEY);

        // Tuff for Sulfur Caves
        BiomeModifications.addFeature(BiomeSelectors.includeByKey(Biomes.SULFUR_CAVES),
                GenerationStep.Decoration.UNDERGROUND_ORES, ModPlacedFeatures.TUFF_SULFUR_ORE_PLACED_KEY);

        // Nine snowy and frozen biomes. The next call repeats the same list, so a biome added to
        // or removed from one list must change in the other too if both features should keep
        // appearing together.
        BiomeModifications.addFeature(BiomeSelectors.includeByKey(
                        Biomes.SNOWY_PLAINS,
                        Biomes.SNOWY_TAIGA,
                        Biomes.SNOWY_BEACH,
                        Biomes.SNOWY_SLOPES,
                        Biomes.ICE_SPIKES,
                        Biomes.FROZEN_OCEAN,
                        Biomes.FROZEN_PEAKS,
                        Biomes.FROZEN_RIVER,
                        Biomes.DEEP_FROZEN_OCEAN
                ),
                GenerationStep.Decoration.UNDERGROUND_ORES,
                ModPlacedFeatures.FROZEN_PLACED_KEY);

                BiomeModifications.addFeature(BiomeSelectors.includeByKey(
                        Biomes.SNOWY_PLAINS,
                        Biomes.SNOWY_TAIGA,
                        Biomes.SNOWY_BEACH,
                        Biomes.SNOWY_SLOPES,
                        Biomes.ICE_SPIKES,
                        Biomes.FROZEN_OCEAN,
                        Biomes.FROZEN_PEAKS,
                        Biomes.FROZEN_RIVER,
                        Biomes.DEEP_FROZEN_OCEAN
                ),
                GenerationStep.Decoration.UNDERGROUND_ORES,
                ModPlacedFeatures.CRYO_BLOCK_PLACED_KEY);
    }
}
