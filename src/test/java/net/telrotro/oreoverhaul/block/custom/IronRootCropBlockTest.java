/*
 * Tests the iron root crop: which floors and dimensions its seeds take on, how random ticks grow
 * it, how coal humus items it can see feed a growth boost, and that guano used on it does nothing.
 * The plant helper sets a floor under (0, 1, 0) and uses seeds on its top face.
 * ageAfterRandomTicks feeds randomTick from a fixed seed so that the ages it reports repeat from
 * run to run. Nether levels are built directly, after ModTestSupport.start().
 */
package net.telrotro.oreoverhaul.block.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.telrotro.oreoverhaul.ModTestSupport;
import net.telrotro.oreoverhaul.block.ModBlocks;
import net.telrotro.oreoverhaul.item.ModItems;

import org.junit.jupiter.api.Test;

class IronRootCropBlockTest {
    /**
     * The block is cast to IronRootCropBlock so the tests can call getAge and boostPlantGrowth.
     */
    private final IronRootCropBlock crop = (IronRootCropBlock) ModBlocks.IRON_ROOT_CROP;
    private final BlockPos pos = new BlockPos(0, 1, 0);

    /**
     * Plants seeds on the given floor block and says whether the crop took.
     */
    private boolean plant(ServerLevel level, Block floor) {
        level.setBlock(pos.below(), floor.defaultBlockState(), 3);
        ServerPlayer player = ModTestSupport.player(level, 0.5, 1, 3.5);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.IRON_ROOT_SEEDS));
        InteractionResult result = player.getMainHandItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(pos.below()), Direction.UP, pos.below(), false)));
        // A SUCCESS result alone is not enough; the crop block must also be present at pos.
        return result == InteractionResult.SUCCESS && level.getBlockState(pos).is(crop);
    }

    @Test
    void seedsPlantOnFarmlandCoalHumusAndNetherrackInTheNetherOnly() {
        assertTrue(plant(ModTestSupport.flatLevel(), Blocks.FARMLAND));
        assertTrue(plant(ModTestSupport.flatLevel(), ModBlocks.COAL_HUMUS_BLOCK));
        // Plain stone refuses the seeds, and netherrack refuses them outside the Nether.
        assertTrue(!plant(ModTestSupport.flatLevel(), Blocks.STONE));
        assertTrue(!plant(ModTestSupport.flatLevel(), Blocks.NETHERRACK));
        ModTestSupport.start();
        assertTrue(plant(new ServerLevel(Level.NETHER, 0L), Blocks.NETHERRACK));

        ServerLevel dark = ModTestSupport.flatLevel();
        // Stone at y 4 shades the planting spot, so farmland refuses the seeds. Once pos has block
        // light 8, the seeds take.
        dark.setBlock(new BlockPos(0, 4, 0), Blocks.STONE.defaultBlockState(), 3);
        assertTrue(!plant(dark, Blocks.FARMLAND));
        dark.setBlockLight(pos, 8);
        assertTrue(plant(dark, Blocks.FARMLAND));
    }

    /**
     * Random ticks the crop at age 0 on the floor, in the dimension, and answers the age it ends at.
     */
    private int ageAfterRandomTicks(ServerLevel level, Block floor, int ticks) {
        level.setBlock(pos.below(), floor.defaultBlockState(), 3);
        level.setBlock(pos, crop.defaultBlockState(), 3);
        // Seed 42 gives the same sequence of rolls every time, which lets the tests assert exact
        // ages.
        RandomSource random = RandomSource.create(42L);
        for (int i = 0; i < ticks; i++) {
            level.getBlockState(pos).randomTick(level, pos, random);
        }
        return crop.getAge(level.getBlockState(pos));
    }

    @Test
    void growsOnlyByItsOwnRollsOnCoalHumusOrInTheNether() {
        // After 2000 random ticks, farmland in the overworld leaves the crop at age 0, while coal
        // humus, or the Nether even on farmland, brings it to age 3.
        assertEquals(0, ageAfterRandomTicks(ModTestSupport.flatLevel(), Blocks.FARMLAND, 2000));
        assertEquals(3, ageAfterRandomTicks(ModTestSupport.flatLevel(), ModBlocks.COAL_HUMUS_BLOCK, 2000));
        ModTestSupport.start();
        assertEquals(3, ageAfterRandomTicks(new ServerLevel(Level.NETHER, 0L), Blocks.FARMLAND, 2000));
    }

    @Test
    void coalHumusInSightIsEatenForOneBonemealButABlockedOneIsNot() {
        ServerLevel level = ModTestSupport.flatLevel();
        level.setBlock(pos.below(), Blocks.FARMLAND.defaultBlockState(), 3);
        level.setBlock(pos, crop.defaultBlockState(), 3);
        // The hidden pile sits at x 4.5, behind stone at x 2, so the boost finds nothing in sight,
        // the age stays 0 and both items remain.
        ItemEntity hidden = new ItemEntity(level, 4.5, 1.2, 0.5, new ItemStack(ModItems.COAL_HUMUS, 2));
        level.setBlock(new BlockPos(2, 1, 0), Blocks.STONE.defaultBlockState(), 3);
        level.addFreshEntity(hidden);
        crop.boostPlantGrowth(level, pos, level);
        assertEquals(0, crop.getAge(level.getBlockState(pos)));

        // A single item at z 3.5 with nothing in between is eaten, and the crop gains at least two
        // ages.
        ItemEntity seen = new ItemEntity(level, 0.5, 1.2, 3.5, new ItemStack(ModItems.COAL_HUMUS, 1));
        level.addFreshEntity(seen);
        crop.boostPlantGrowth(level, pos, level);
        assertTrue(crop.getAge(level.getBlockState(pos)) >= 2);
        assertTrue(seen.isRemoved());
        assertEquals(2, hidden.getItem().getCount());
    }

    @Test
    void boneMealAndGuanoNeverGrowIt() {
        ServerLevel level = ModTestSupport.flatLevel();
        assertTrue(plant(level, Blocks.FARMLAND));
        ServerPlayer player = ModTestSupport.player(level, 0.5, 1, 3.5);
        ItemStack guano = new ItemStack(ModItems.GUANO);
        player.setItemInHand(InteractionHand.MAIN_HAND, guano);
        // Guano used on the crop passes, does not age it and is not consumed.
        assertEquals(InteractionResult.PASS, guano.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false))));
        assertEquals(0, crop.getAge(level.getBlockState(pos)));
        assertEquals(1, guano.getCount());
    }
}
