// Stand-in for Minecraft's Feature; the stand-in generates no vanilla feature.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

public class Feature<FC extends FeatureConfiguration> {
    public static final Feature<OreConfiguration> ORE = new Feature<>(null);
    public static final Feature<SimpleBlockConfiguration> SIMPLE_BLOCK = new Feature<>(null);

    public Feature(Codec<FC> codec) {
    }

    public boolean place(FeaturePlaceContext<FC> context) {
        throw new UnsupportedOperationException("The stand-in does not generate vanilla features");
    }
}
