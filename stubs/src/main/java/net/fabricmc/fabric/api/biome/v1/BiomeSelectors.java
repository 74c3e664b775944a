// Stand-in for Fabric API's BiomeSelectors: picks biomes by dimension or key.
package net.fabricmc.fabric.api.biome.v1;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

public final class BiomeSelectors {
    public static Predicate<BiomeSelectionContext> foundInOverworld() {
        // Tests one stored dimension, while Fabric API asks whether the biome can generate there.
        return context -> context.dimension().equals(Level.OVERWORLD);
    }

    public static Predicate<BiomeSelectionContext> foundInTheNether() {
        return context -> context.dimension().equals(Level.NETHER);
    }

    @SafeVarargs
    public static Predicate<BiomeSelectionContext> includeByKey(ResourceKey<Biome>... keys) {
        return context -> List.of(keys).contains(context.biomeKey());
    }
}
