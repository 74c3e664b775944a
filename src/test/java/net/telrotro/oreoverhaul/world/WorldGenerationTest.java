/*
 * Checks the mod's world generation: which placed features and spawns reach which biomes, and what
 * the small features do to hand-built blocks in a flat level. It also checks that feature
 * configurations round-trip through their codecs, how the cave lake cavern and its ship are split
 * over chunks, and the locatedutchman command. Features are placed through one helper with a fixed
 * random seed, so each run places the same way. Ship placements are read back from the structure
 * manager's template record as bounding boxes, which the command and chunk tests compare against
 * the cavern centre.
 */
package net.telrotro.oreoverhaul.world;

import static net.telrotro.oreoverhaul.world.ModPlacedFeatures.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.phys.Vec3;
import net.telrotro.oreoverhaul.ModTestSupport;
import net.telrotro.oreoverhaul.world.gen.feature.CaveLakeCavernFeature;
import net.telrotro.oreoverhaul.world.gen.feature.ReefPoolFeature;

import org.junit.jupiter.api.Test;

class WorldGenerationTest {
    private final ServerLevel level = ModTestSupport.flatLevel();

    /**
     * Runs each Fabric feature modification's biome selector on the given biome and dimension and
     * keeps the placed-feature keys that pass. They stay in registration order, so the equality
     * checks also check order.
     */
    private List<ResourceKey<PlacedFeature>> placed(ResourceKey<Biome> biome, ResourceKey<Level> dimension) {
        return BiomeModifications.FEATURES.stream().filter(f -> f.selector().test(new BiomeSelectionContext(biome, dimension)))
                .map(BiomeModifications.Feature::feature).toList();
    }

    private <C extends FeatureConfiguration> boolean place(Feature<C> feature, WorldGenLevel in, int x, int y, int z, C config) {
        // Seed 0 makes every placement in these tests repeatable.
        return feature.place(new FeaturePlaceContext<>(in, RandomSource.create(0), new BlockPos(x, y, z), config));
    }

    private boolean is(int x, int y, int z, Block block) {
        return level.getBlockState(new BlockPos(x, y, z)).is(block);
    }

    private void set(int x, int y, int z, Block block) {
        level.setBlock(new BlockPos(x, y, z), block.defaultBlockState(), 3);
    }

    private List<BoundingBox> ship(ServerLevel world) {
        // Throws if the ship template is missing from the structure manager. Otherwise it returns
        // the template's placements as bounding boxes, one per placed part.
        return world.getStructureManager().get(CaveLakeCavernFeature.FLYING_DUTCHMAN_TEMPLATE).orElseThrow().placements();
    }

    private int locate(CommandSourceStack source) throws CommandSyntaxException {
        // Dispatches the command through a fresh dedicated-server command set and returns the
        // command's result.
        return new Commands(Commands.CommandSelection.DEDICATED).dispatcher.execute("locatedutchman", source);
    }

    @Test
    void featuresReachTheirBiomesAndTheHoarderSpawns() {
        String output = ModTestSupport.start();
        // The mod's start output logs each spawn and spawn-placement registration, and these lines
        // match them.
        assertTrue(output.contains("biome spawn: MONSTER oreoverhaul:hoarder 45"), output);
        assertTrue(output.contains("spawn placement: oreoverhaul:hoarder ON_GROUND MOTION_BLOCKING_NO_LEAVES"), output);
        // Ice spikes gets exactly these eight features, in this order.
        assertEquals(List.of(IRON_ROOT_PLACED_KEY, JADE_ORE_PLACED_KEY, SILVER_ORE_PLACED_KEY, FROZEN_PLACED_KEY, CRYO_BLOCK_PLACED_KEY,
                CAVE_LAKE_CAVERN_PLACED_KEY, DRIPSTONE_DRAIN_PLACED_KEY, GEODE_CLEANUP_PLACED_KEY), placed(Biomes.ICE_SPIKES, Level.OVERWORLD));
        assertTrue(placed(Biomes.SULFUR_CAVES, Level.OVERWORLD).containsAll(List.of(SULFUR_ORE_OVERWORLD_PLACED_KEY, TUFF_SULFUR_ORE_PLACED_KEY)));
        assertEquals(List.of(SULFUR_ORE_PLACED_KEY), placed(ModBiomes.SUNKEN_REEF_KEY, Level.NETHER));
        // The first registered spawn modification does not reach the sunken reef in the Nether.
        assertFalse(BiomeModifications.SPAWNS.get(0).selector().test(new BiomeSelectionContext(ModBiomes.SUNKEN_REEF_KEY, Level.NETHER)));
    }

    @Test
    void featuresDoWhatTheirNamesSay() {
        set(0, 3, 0, Blocks.SAND);
        set(1, 3, 0, Blocks.SAND);
        set(1, 2, 0, Blocks.WATER);
        set(3, 1, 3, Blocks.WATER);
        set(3, 1, 4, Blocks.POINTED_DRIPSTONE);
        set(5, 1, 5, Blocks.WATER);
        set(-3, 1, -3, Blocks.CALCITE);
        set(-3, 2, -3, Blocks.WATER);
        set(-5, 1, -5, Blocks.CALCITE);
        // The blocks set above stage one case each. There is sand over air and over water for sand
        // support, water beside and away from pointed dripstone for the drain, and calcite with
        // and without water over it for the geode cleanup.
        assertTrue(place(ModFeatures.SAND_SUPPORT, level, 0, 0, 0, null));
        assertTrue(place(ModFeatures.DRIPSTONE_DRAIN, level, 0, 0, 0, null));
        assertTrue(place(ModFeatures.GEODE_CLEANUP, level, -1, 0, -1, null));
        // Sand support turns the block under each sand block into sandstone, whether it was air or
        // water.
        assertTrue(is(0, 2, 0, Blocks.SANDSTONE) && is(1, 2, 0, Blocks.SANDSTONE));
        // Only the water touching pointed dripstone is drained.
        assertTrue(is(3, 1, 3, Blocks.AIR) && is(5, 1, 5, Blocks.WATER));
        // Calcite under water becomes water, while bare calcite stays.
        assertTrue(is(-3, 1, -3, Blocks.WATER) && is(-5, 1, -5, Blocks.CALCITE));
        // A second pass finds nothing left to support and reports no placement.
        assertFalse(place(ModFeatures.SAND_SUPPORT, level, 0, 0, 0, null));

        ReefPoolFeature.Configuration pool = new ReefPoolFeature.Configuration(1, 1);
        // With radius and depth 1, an origin at y 0 is refused. From y 5 the pool is dug into the
        // flat ground: water one block along x, sand under the origin, and the diagonal block (7,
        // 0, -5) left as stone.
        assertFalse(place(ModFeatures.REEF_POOL, level, 6, 0, -6, pool));
        assertTrue(place(ModFeatures.REEF_POOL, level, 6, 5, -6, pool));
        assertTrue(is(7, 0, -6, Blocks.WATER) && is(6, -1, -6, Blocks.SAND) && is(7, 0, -5, Blocks.STONE));
    }

    @Test
    void configurationsKeepTheirFieldsThroughTheirCodecs() {
        CaveLakeCavernFeature.Configuration cavern = new CaveLakeCavernFeature.Configuration(24, 12);
        // Each codec writes a map keyed by field name and reads the same map back into an equal
        // record.
        assertEquals(Map.of("radius", 24, "height", 12), CaveLakeCavernFeature.Configuration.CODEC.encode(cavern));
        assertEquals(cavern, CaveLakeCavernFeature.Configuration.CODEC.decode(Map.of("radius", 24, "height", 12)));
        ReefPoolFeature.Configuration pool = new ReefPoolFeature.Configuration(4, 2);
        assertEquals(Map.of("radius", 4, "depth", 2), ReefPoolFeature.Configuration.CODEC.encode(pool));
        assertEquals(pool, ReefPoolFeature.Configuration.CODEC.decode(Map.of("radius", 4, "depth", 2)));
    }

    @Test
    void locateDutchmanReportsTheOneTheCavernPlaced() throws CommandSyntaxException {
        ServerLevel world = new ServerLevel(Level.OVERWORLD, 42L);
        // This list is read once. The loop below ends only because the list fills in place as
        // cavern placements lay down the ship.
        List<BoundingBox> placements = ship(world);
        for (int i = 0; placements.isEmpty(); i++) {
            // i walks a 16 × 16 grid of chunk origins, z first: i = 0 to 15 gives x 0 with z from
            // 0 to 240, and i = 16 moves on to x 16.
            place(ModFeatures.CAVE_LAKE_CAVERN, world, i / 16 * 16, 0, i % 16 * 16, new CaveLakeCavernFeature.Configuration(3, 2));
        }
        // Chunks are placed z first from the low x, so the first part holds the ship's corner.
        BlockPos ship = new BlockPos(placements.get(0).minX(), placements.get(0).minY(), placements.get(0).minZ());
        // The ship must sit on the cavern's water.
        assertTrue(world.getBlockState(ship.below()).is(Blocks.WATER));
        // The command source stands 3.5 blocks along x and 4 up from the ship's corner, with
        // permission level 2. The distance is sqrt(3.5² + 4²) ≈ 5.3, which is reported as ~5.
        CommandSourceStack source = new CommandSourceStack(world, new Vec3(ship.getX() + 3.5, ship.getY() + 4, ship.getZ()), 2);
        assertEquals(1, locate(source));
        assertEquals("The nearest Flying Dutchman is at " + ship.getX() + " " + ship.getY() + " " + ship.getZ()
                + " (~5 blocks away) [template OK, size 16x16x32]", source.messages().get(0).getString());
    }

    @Test
    void eachChunkWritesOnlyNearItselfAndTogetherTheyMakeTheWholeCavernAndShip() {
        // Seed 2's centre lies 6 blocks into its chunk along z, so the ship's last rows reach a chunk the cavern does not.
        ServerLevel world = new ServerLevel(Level.OVERWORLD, 2L);
        // Searches out from the origin up to 12 cave lake cells for a centre, and the test fails
        // if none is found.
        BlockPos c = CaveLakeCavernFeature.findNearestFlyingDutchman(world, BlockPos.ZERO, 12).orElseThrow();
        CaveLakeCavernFeature.Configuration config = new CaveLakeCavernFeature.Configuration(24, 12);
        // A row of stone along x through the centre, 24 blocks each way, shows which blocks each
        // chunk's placement clears.
        ModTestSupport.fill(world, c.offset(-24, 0, 0), c.offset(24, 0, 0), Blocks.STONE);
        // Placing within the region around the centre must clear only the blocks in the centre's
        // own chunk. x >> 4 gives the chunk, so any block whose x >> 4 differs must stay stone.
        assertTrue(place(ModFeatures.CAVE_LAKE_CAVERN, new WorldGenRegion(world, c), c.getX(), 0, c.getZ(), config));
        for (int dx = -24; dx <= 24; dx++) {
            BlockPos pos = c.offset(dx, 0, 0);
            assertEquals(pos.getX() >> 4 == c.getX() >> 4, world.getBlockState(pos).isAir(), pos.toString());
        }

        // c.getX() - 24 & -16 rounds down to a chunk start, because - binds tighter than &. z runs
        // up to c.getZ() + 31 so that the chunks reached by the 32-long ship are also tried.
        for (int x = c.getX() - 24 & -16; x <= c.getX() + 24; x += 16) {
            for (int z = c.getZ() - 24 & -16; z <= c.getZ() + 31; z += 16) {
                if (x >> 4 != c.getX() >> 4 || z >> 4 != c.getZ() >> 4) {
                    // Chunks starting past c.getZ() + 24 lie outside the cavern's radius and must
                    // report false, even where they take the ship's last rows.
                    assertEquals(z <= c.getZ() + 24, place(ModFeatures.CAVE_LAKE_CAVERN, new WorldGenRegion(world, new BlockPos(x, 0, z)), x, 0, z, config));
                }
            }
        }
        // After every chunk has run, the whole stone row is air and water lies 12 below the
        // centre.
        assertTrue(BlockPos.betweenClosedStream(c.offset(-24, 0, 0), c.offset(24, 0, 0)).allMatch(pos -> world.getBlockState(pos).isAir()));
        assertTrue(world.getBlockState(c.offset(0, -12, 0)).is(Blocks.WATER));
        // The ship's parts start at the centre and, one per chunk, add up to the whole template.
        List<BoundingBox> parts = ship(world);
        assertEquals(c, new BlockPos(parts.stream().mapToInt(BoundingBox::minX).min().orElseThrow(),
                parts.stream().mapToInt(BoundingBox::minY).min().orElseThrow(), parts.stream().mapToInt(BoundingBox::minZ).min().orElseThrow()));
        // The parts' summed volumes must equal the template's 16 × 32 × 16 = 8192 blocks.
        assertEquals(16 * 32 * 16, parts.stream().mapToInt(b -> (b.maxX() - b.minX() + 1) * (b.maxY() - b.minY() + 1) * (b.maxZ() - b.minZ() + 1)).sum());
    }

    @Test
    void locateDutchmanFailsWithNoCellsAroundAndRefusesNonOperators() throws CommandSyntaxException {
        // A Nether world has no cave lake cells, so the search comes back empty, the command
        // returns 0 and it sends this message.
        CommandSourceStack nether = new CommandSourceStack(new ServerLevel(Level.NETHER, 42L), Vec3.ZERO, 2);
        assertEquals(0, locate(nether));
        assertEquals("No Flying Dutchman found within 12 cave lake cells of here. Try again from somewhere else.",
                nether.messages().get(0).getString());
        // With permission level 0 the command's requirement fails, so the dispatcher throws and
        // nothing is sent.
        CommandSourceStack player = new CommandSourceStack(level, Vec3.ZERO, 0);
        assertThrows(CommandSyntaxException.class, () -> locate(player));
        assertTrue(player.messages().isEmpty());
    }

    @Test
    void terraBlenderGetsTheSunkenReefRegion() {
        // The start output must list the TerraBlender region with its dimension, a number and its
        // one biome.
        assertTrue(ModTestSupport.start().contains("terrablender region: oreoverhaul:cave_lake_region OVERWORLD 3 [oreoverhaul:sunken_reef]"));
    }
}
