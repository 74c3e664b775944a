// Stand-in for Minecraft's BiomeDefaultFeatures: the stand-in has no vanilla features to add.
package net.minecraft.data.worldgen;

import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.MobSpawnSettings;

public class BiomeDefaultFeatures {
    public static void dripstoneCavesSpawns(MobSpawnSettings.Builder mobs) {
    }

    public static void addDripstone(BiomeGenerationSettings.Builder gen) {
    }

    public static void addDefaultOres(BiomeGenerationSettings.Builder gen) {
    }
}
