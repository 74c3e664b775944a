// Stand-in for Fabric API's BiomeSelectionContext: a biome and its dimension.
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

public record BiomeSelectionContext(ResourceKey<Biome> biomeKey, ResourceKey<Level> dimension) {
}
