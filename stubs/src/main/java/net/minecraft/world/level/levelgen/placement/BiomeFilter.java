// Stand-in for Minecraft's BiomeFilter: only where the biome has the feature.
package net.minecraft.world.level.levelgen.placement;

public enum BiomeFilter implements PlacementModifier {
    INSTANCE;

    public static BiomeFilter biome() {
        return INSTANCE;
    }
}
