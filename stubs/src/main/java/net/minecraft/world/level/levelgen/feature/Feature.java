// Stand-in for Minecraft's Feature; the stand-in generates no vanilla feature.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

public class Feature<FC extends FeatureConfiguration> {
    public static final Feature<OreConfiguration> ORE = vanilla("ore");
    public static final Feature<SimpleBlockConfiguration> SIMPLE_BLOCK = vanilla("simple_block");

    /**
     * The codec is dropped here; Minecraft's feature keeps it to read its settings.
     */
    public Feature(Codec<FC> codec) {
    }

    private static <FC extends FeatureConfiguration> Feature<FC> vanilla(String name) {
        return Registry.register(BuiltInRegistries.FEATURE, Identifier.withDefaultNamespace(name), new Feature<>(null));
    }

    public boolean place(FeaturePlaceContext<FC> context) {
        throw new UnsupportedOperationException("The stand-in does not generate vanilla features");
    }
}
