package net.telrotro.oreoverhaul.world.gen.feature;

import java.util.Comparator;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.IntStream;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;

/**
 * Overworld cave lake cells each hold a cavern, half water, round a centre drawn from the seed, and
 * one in DUTCHMAN_RARITY the Flying Dutchman there, its corner at the centre. Placed per chunk: each
 * chunk carves its own part of any cavern that reaches it, then places its part of the ship, so no
 * write leaves the chunk being generated.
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
        WorldGenLevel level = context.level();
        ServerLevel server = level.getLevel();
        int x = context.origin().getX() & -16;
        int z = context.origin().getZ() & -16;
        BoundingBox chunk = new BoundingBox(x, level.getMinY(), z, x + 15, level.getMaxY(), z + 15);
        int r = context.config().radius();
        int h = context.config().height();
        boolean carved = false;
        // A cavern and its ship reach less than a cell, so only the centres of this cell and the
        // eight around it can reach the chunk.
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                BlockPos c = centre(server, context.origin(), dx, dz, false);
                if (c == null) {
                    continue;
                }
                if (chunk.intersects(new BoundingBox(c.getX() - r, c.getY() - h, c.getZ() - r, c.getX() + r, c.getY() + h, c.getZ() + r))) {
                    for (BlockPos pos : BlockPos.betweenClosed(new BlockPos(x, c.getY() - h, z), new BlockPos(x + 15, c.getY() + h, z + 15))) {
                        double dy = (pos.getY() - c.getY()) / (double) h;
                        if (c.distSqr(new BlockPos(pos.getX(), c.getY(), pos.getZ())) / (r * r) + dy * dy <= 1) {
                            level.setBlock(pos, (dy < 0 ? Blocks.WATER : Blocks.AIR).defaultBlockState(), Block.UPDATE_CLIENTS);
                        }
                    }
                    carved = true;
                }
                // The ship reaches further than the cavern: each chunk its box reaches places the part inside it.
                if (centre(server, c, 0, 0, true) != null) {
                    server.getStructureManager().get(FLYING_DUTCHMAN_TEMPLATE).filter(template -> chunk.intersects(new BoundingBox(c.getX(), c.getY(), c.getZ(),
                            c.getX() + template.getSize().getX() - 1, c.getY() + template.getSize().getY() - 1, c.getZ() + template.getSize().getZ() - 1)))
                            .ifPresent(template -> template.placeInWorld(level, c, c,
                            new StructurePlaceSettings().setBoundingBox(chunk), context.random(), Block.UPDATE_CLIENTS));
                }
            }
        }
        return carved;
    }

    public static Optional<BlockPos> findNearestFlyingDutchman(ServerLevel level, BlockPos origin, int maxCells) {
        return IntStream.rangeClosed(-maxCells, maxCells).boxed()
                .flatMap(dx -> IntStream.rangeClosed(-maxCells, maxCells).mapToObj(dz -> centre(level, origin, dx, dz, true)))
                .filter(Objects::nonNull).min(Comparator.comparingDouble(origin::distSqr));
    }

    public record Configuration(int radius, int height) implements FeatureConfiguration {
        public static final Codec<Configuration> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                Codec.INT.fieldOf("radius").forGetter(Configuration::radius),
                Codec.INT.fieldOf("height").forGetter(Configuration::height)).apply(instance, Configuration::new));
    }
}
