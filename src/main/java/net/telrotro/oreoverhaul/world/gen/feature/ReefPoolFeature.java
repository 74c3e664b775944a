package net.telrotro.oreoverhaul.world.gen.feature;

import java.util.List;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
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
        if (!level.getBlockState(floor).isAir()) {
            return false;
        }
        while (level.getBlockState(floor).isAir() && floor.getY() > level.getMinY()) {
            floor = floor.below();
        }
        for (BlockPos pos : BlockPos.betweenClosed(floor.offset(-r, -depth, -r), floor.offset(r, 0, r))) {
            boolean bed = pos.getY() == floor.getY() - depth;
            if (floor.distSqr(new BlockPos(pos.getX(), floor.getY(), pos.getZ())) <= r * r && (bed || level.getBlockState(pos).hasCollision())) {
                level.setBlock(pos, (bed ? Blocks.SAND : Blocks.WATER).defaultBlockState(), 2);
            }
        }
        return true;
    }

    public record Configuration(int radius, int depth) implements FeatureConfiguration {
        public static final Codec<Configuration> CODEC = Codec.of(config -> List.of(config.radius, config.depth),
                data -> new Configuration((Integer) ((List<?>) data).get(0), (Integer) ((List<?>) data).get(1)));
    }
}
