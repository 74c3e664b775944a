/*
 * Runs a per-block rule over one whole chunk column, from the level's lowest to highest y, for
 * features placed once per chunk. The rule returns the new state for a position, or null to leave
 * it as it is. All answers are gathered first and written only after the sweep, so no write
 * changes what the rule reads at a later position. Subclasses pass only the rule, which may use
 * touches to test the six neighbours.
 */
package net.telrotro.oreoverhaul.world.gen.feature;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Placed once per chunk: sets the blocks the rule gives a state for, judged on the chunk as it was.
 */
abstract class ChunkRuleFeature extends Feature<NoneFeatureConfiguration> {
    interface Rule {
        BlockState replace(WorldGenLevel level, BlockPos pos, BlockState state);
    }

    private final Rule rule;

    ChunkRuleFeature(Codec<NoneFeatureConfiguration> codec, Rule rule) {
        super(codec);
        this.rule = rule;
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        // Masking with -16 rounds down to the chunk corner, negatives included: x = -5 gives -16.
        BlockPos corner = new BlockPos(context.origin().getX() & -16, level.getMinY(), context.origin().getZ() & -16);
        // betweenClosed reuses one mutable position, so keys are stored as immutable copies.
        Map<BlockPos, BlockState> changes = new HashMap<>();
        for (BlockPos pos : BlockPos.betweenClosed(corner, new BlockPos(corner.getX() + 15, level.getMaxY(), corner.getZ() + 15))) {
            BlockState state = rule.replace(level, pos, level.getBlockState(pos));
            if (state != null) {
                changes.put(pos.immutable(), state);
            }
        }
        changes.forEach((pos, state) -> level.setBlock(pos, state, Block.UPDATE_CLIENTS));
        return !changes.isEmpty();
    }

    static boolean touches(WorldGenLevel level, BlockPos pos, Predicate<BlockState> test) {
        return Arrays.stream(Direction.values()).anyMatch(direction -> test.test(level.getBlockState(pos.relative(direction))));
    }
}
