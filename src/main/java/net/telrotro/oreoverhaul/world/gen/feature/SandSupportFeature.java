package net.telrotro.oreoverhaul.world.gen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Sand would fall into the air or fluid under it: that becomes sandstone.
 */
public class SandSupportFeature extends ChunkRuleFeature {
    public SandSupportFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec, (level, pos, state) -> state.canBeReplaced() && level.getBlockState(pos.above()).is(Blocks.SAND)
                ? Blocks.SANDSTONE.defaultBlockState() : null);
    }
}
