/*
 * Walks down from an air origin to the first non-air block, then makes a disc of radius r from
 * that floor down depth blocks. Solid blocks inside the disc become water, and the bottom layer
 * becomes sand.
 */
package net.telrotro.oreoverhaul.world.gen.feature;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

/**
 * A round pool sunk into the cave floor under an origin in the air: water depth deep, on sand.
 */
public class ReefPoolFeature extends Feature<ReefPoolFeature.Configuration> {
    public ReefPoolFeature(Codec<Configuration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<Configuration> context) {
        WorldGenLevel level = context.level();
        BlockPos floor = context.origin();
        int r = context.config().radius();
        int depth = context.config().depth();
        // A non-air origin places nothing and returns false.
        if (!level.getBlockState(floor).isAir()) {
            return false;
        }
        // Stops at the first non-air block or at the level's lowest y, where the floor may still
        // be air.
        while (level.getBlockState(floor).isAir() && floor.getY() > level.getMinY()) {
            floor = floor.below();
        }
        for (BlockPos pos : BlockPos.betweenClosed(floor.offset(-r, -depth, -r), floor.offset(r, 0, r))) {
            boolean bed = pos.getY() == floor.getY() - depth;
            // Distance is horizontal, measured from the floor column: with r = 2, a column 2
            // across and 1 along gives 5 > 4 and is skipped. Above the bed only blocks with a
            // collision shape turn to water, so air and fluids inside the disc stay as they are.
            if (floor.distSqr(new BlockPos(pos.getX(), floor.getY(), pos.getZ())) <= r * r && (bed || !level.getBlockState(pos).getCollisionShape(level, pos).isEmpty())) {
                level.setBlock(pos, (bed ? Blocks.SAND : Blocks.WATER).defaultBlockState(), Block.UPDATE_CLIENTS);
            }
        }
        return true;
    }

    public record Configuration(int radius, int depth) implements FeatureConfiguration {
        public static final Codec<Configuration> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                Codec.INT.fieldOf("radius").forGetter(Configuration::radius),
                Codec.INT.fieldOf("depth").forGetter(Configuration::depth)).apply(instance, Configuration::new));
    }
}
