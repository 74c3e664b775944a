/*
 * Turns water with a dripstone block or pointed dripstone on any of its six sides into air, one
 * layer deep. The parent judges the chunk before writing, so water behind drained water stays.
 */
package net.telrotro.oreoverhaul.world.gen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Drains the water dripstone grew into: water touching dripstone becomes air.
 */
public class DripstoneDrainFeature extends ChunkRuleFeature {
    public DripstoneDrainFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec, (level, pos, state) -> state.is(Blocks.WATER)
                && touches(level, pos, s -> s.is(Blocks.DRIPSTONE_BLOCK) || s.is(Blocks.POINTED_DRIPSTONE)) ? Blocks.AIR.defaultBlockState() : null);
    }
}
