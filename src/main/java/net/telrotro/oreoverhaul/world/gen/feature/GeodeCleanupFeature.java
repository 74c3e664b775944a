package net.telrotro.oreoverhaul.world.gen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Clears geodes out of the cave lakes: a geode block touching water becomes water.
 */
public class GeodeCleanupFeature extends ChunkRuleFeature {
    public GeodeCleanupFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec, (level, pos, state) -> (state.is(Blocks.AMETHYST_BLOCK) || state.is(Blocks.BUDDING_AMETHYST) || state.is(Blocks.CALCITE)
                || state.is(Blocks.SMOOTH_BASALT)) && touches(level, pos, s -> s.is(Blocks.WATER)) ? Blocks.WATER.defaultBlockState() : null);
    }
}
