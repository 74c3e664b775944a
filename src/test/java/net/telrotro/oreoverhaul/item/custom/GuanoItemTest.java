/*
 * Uses guano on blocks through a main-hand helper and checks the result, the blocks left behind
 * and how much guano was spent. Crops get several growth steps for one guano, and ripe crops are
 * refused. Saplings are fed until they become a tree, and seagrass is planted only in still water
 * with no seagrass under it. Each test starts from its own stack, which the helper reuses for
 * every use.
 */
package net.telrotro.oreoverhaul.item.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.telrotro.oreoverhaul.ModTestSupport;
import net.telrotro.oreoverhaul.item.ModItems;

import org.junit.jupiter.api.Test;

class GuanoItemTest {
    private final ServerLevel level = ModTestSupport.flatLevel();
    private final ServerPlayer player = ModTestSupport.player(level, 0.5, 1, 3.5);
    private final ItemStack guano = new ItemStack(ModItems.GUANO, 5);

    /**
     * Puts the test's stack in the main hand and uses it on the given block, hitting the centre of
     * the block on the given face.
     */
    private InteractionResult useOn(BlockPos pos, Direction face) {
        player.setItemInHand(InteractionHand.MAIN_HAND, guano);
        return guano.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(pos), face, pos, false)));
    }

    @Test
    void growsACropSeveralStepsForOneGuano() {
        BlockPos crop = new BlockPos(0, 1, 0);
        level.setBlock(crop.below(), Blocks.FARMLAND.defaultBlockState(), 3);
        level.setBlock(crop, Blocks.WHEAT.defaultBlockState(), 3);

        assertEquals(InteractionResult.SUCCESS, useOn(crop, Direction.UP));
        // One use must add at least two ages and spend one guano, and the first particle burst
        // must hold 15 particles.
        assertTrue(((CropBlock) Blocks.WHEAT).getAge(level.getBlockState(crop)) >= 2);
        assertEquals(4, guano.getCount());
        assertEquals(15, level.particles.get(0).count());
    }

    @Test
    void leavesARipeCropAndItsGuanoAlone() {
        BlockPos crop = new BlockPos(0, 1, 0);
        level.setBlock(crop.below(), Blocks.FARMLAND.defaultBlockState(), 3);
        // Age 7 is ripe wheat, so the use passes and the stack stays at five.
        level.setBlock(crop, ((CropBlock) Blocks.WHEAT).getStateForAge(7), 3);

        assertEquals(InteractionResult.PASS, useOn(crop, Direction.UP));
        assertEquals(5, guano.getCount());
    }

    @Test
    void stopsItsStepsOnceASaplingHasGrownIntoATree() {
        BlockPos sapling = new BlockPos(0, 1, 0);
        level.setBlock(sapling.below(), Blocks.DIRT.defaultBlockState(), 3);
        guano.setCount(64);
        // Twenty saplings are each fed guano until a log stands at their spot. The inner loop ends
        // only when the tree has grown, because the sapling block is then replaced by its trunk.
        for (int use = 0; use < 20; use++) {
            level.setBlock(sapling, Blocks.OAK_SAPLING.defaultBlockState(), 3);
            while (!level.getBlockState(sapling).is(Blocks.OAK_LOG)) {
                useOn(sapling, Direction.UP);
            }
        }
        // Spending more than 20 guano means at least one sapling took more than one use before
        // turning into a log.
        assertTrue(guano.getCount() < 64 - 20);
    }

    @Test
    void plantsSeagrassOnlyInStillWaterWithoutSeagrassBelow() {
        BlockPos water = new BlockPos(0, 1, 0);
        level.setBlock(water, Blocks.WATER.defaultBlockState(), 3);
        // Clicking the top face of the block under the water plants seagrass in the water block
        // and spends one guano.
        assertEquals(InteractionResult.SUCCESS, useOn(water.below(), Direction.UP));
        assertTrue(level.getBlockState(water).is(Blocks.SEAGRASS));
        assertEquals(4, guano.getCount());

        BlockPos flowing = new BlockPos(2, 1, 0);
        // A LEVEL of 3 makes the water flowing, and flowing water is refused.
        level.setBlock(flowing, Blocks.WATER.defaultBlockState().setValue(BlockStateProperties.LEVEL, 3), 3);
        assertEquals(InteractionResult.PASS, useOn(flowing.below(), Direction.UP));

        // Water at (0, 2, 0) now sits on the seagrass planted earlier. Clicking the west face of
        // the stone beside it aims at that water, which is refused and costs nothing.
        BlockPos aboveSeagrass = new BlockPos(0, 2, 0);
        level.setBlock(aboveSeagrass, Blocks.WATER.defaultBlockState(), 3);
        level.setBlock(new BlockPos(1, 2, 0), Blocks.STONE.defaultBlockState(), 3);
        assertEquals(InteractionResult.PASS, useOn(new BlockPos(1, 2, 0), Direction.WEST));
        assertEquals(4, guano.getCount());
    }
}
