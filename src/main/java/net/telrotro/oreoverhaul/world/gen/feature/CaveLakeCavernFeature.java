package net.telrotro.oreoverhaul.world.gen.feature;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.IntStream;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;

/**
 * Overworld cave lake cells each hold a cavern, half water, round a centre drawn from the seed, and
 * one in DUTCHMAN_RARITY the Flying Dutchman there. Placed per chunk: the centre's chunk carves.
 */
public class CaveLakeCavernFeature extends Feature<CaveLakeCavernFeature.Configuration> {
    public static final Identifier FLYING_DUTCHMAN_TEMPLATE = Identifier.fromNamespaceAndPath("oreoverhaul", "flying_dutchman");
    private static final int CELL_SIZE = 256;
    private static final int DUTCHMAN_RARITY = 8;

    public CaveLakeCavernFeature(Codec<Configuration> codec) {
        super(codec);
    }

    /**
     * The centre of the cell dx, dz cells from pos's; none outside the overworld, nor when a Dutchman
     * is asked for and the cell has none.
     */
    private static BlockPos centre(ServerLevel level, BlockPos pos, int dx, int dz, boolean dutchman) {
        int cellX = Math.floorDiv(pos.getX(), CELL_SIZE) + dx;
        int cellZ = Math.floorDiv(pos.getZ(), CELL_SIZE) + dz;
        RandomSource random = RandomSource.create(level.getSeed() ^ cellX * 341873128712L ^ cellZ * 132897987541L);
        BlockPos centre = new BlockPos(cellX * CELL_SIZE + random.nextInt(CELL_SIZE), random.nextIntBetweenInclusive(-40, 0),
                cellZ * CELL_SIZE + random.nextInt(CELL_SIZE));
        boolean none = !level.dimension().equals(Level.OVERWORLD) || dutchman && random.nextInt(DUTCHMAN_RARITY) != 0;
        return none ? null : centre;
    }

    @Override
    public boolean place(FeaturePlaceContext<Configuration> context) {
        ServerLevel level = context.level().getLevel();
        BlockPos c = centre(level, context.origin(), 0, 0, false);
        if (c == null || c.getX() >> 4 != context.origin().getX() >> 4 || c.getZ() >> 4 != context.origin().getZ() >> 4) {
            return false;
        }
        int r = context.config().radius();
        int h = context.config().height();
        for (BlockPos pos : BlockPos.betweenClosed(c.offset(-r, -h, -r), c.offset(r, h, r))) {
            double dy = (pos.getY() - c.getY()) / (double) h;
            if (c.distSqr(new BlockPos(pos.getX(), c.getY(), pos.getZ())) / (r * r) + dy * dy <= 1) {
                level.setBlock(pos, (dy < 0 ? Blocks.WATER : Blocks.AIR).defaultBlockState(), 2);
            }
        }
        if (centre(level, c, 0, 0, true) != null) {
            level.getStructureManager().get(FLYING_DUTCHMAN_TEMPLATE)
                    .ifPresent(template -> template.placeInWorld(level, c, c, new StructurePlaceSettings(), context.random(), 2));
        }
        return true;
    }

    public static Optional<BlockPos> findNearestFlyingDutchman(ServerLevel level, BlockPos origin, int maxCells) {
        return IntStream.rangeClosed(-maxCells, maxCells).boxed()
                .flatMap(dx -> IntStream.rangeClosed(-maxCells, maxCells).mapToObj(dz -> centre(level, origin, dx, dz, true)))
                .filter(Objects::nonNull).min(Comparator.comparingDouble(origin::distSqr));
    }

    public record Configuration(int radius, int height) implements FeatureConfiguration {
        public static final Codec<Configuration> CODEC = Codec.of(config -> List.of(config.radius, config.height),
                data -> new Configuration((Integer) ((List<?>) data).get(0), (Integer) ((List<?>) data).get(1)));
    }
}
