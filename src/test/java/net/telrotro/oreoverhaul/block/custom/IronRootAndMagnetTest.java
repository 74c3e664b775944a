/*
 * Tests two blocks in a flat level: where the wild iron root can survive, and the magnet's pull on
 * dropped items. The magnet test ticks the world and compares item positions. It then removes the
 * magnet and expects no scheduled ticks to be left.
 */
package net.telrotro.oreoverhaul.block.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.telrotro.oreoverhaul.ModTestSupport;
import net.telrotro.oreoverhaul.block.ModBlocks;

import org.junit.jupiter.api.Test;

class IronRootAndMagnetTest {
    @Test
    void wildIronRootStandsOnlyOnSolidGround() {
        ServerLevel level = ModTestSupport.flatLevel();
        // At y 1 the root stands on the level's floor and survives. At y 2 it stands on air, and
        // above water it must fail too.
        assertTrue(ModBlocks.IRON_ROOT.defaultBlockState().canSurvive(level, new BlockPos(0, 1, 0)));
        assertFalse(ModBlocks.IRON_ROOT.defaultBlockState().canSurvive(level, new BlockPos(0, 2, 0)));
        level.setBlock(new BlockPos(3, 1, 0), Blocks.WATER.defaultBlockState(), 3);
        assertFalse(ModBlocks.IRON_ROOT.defaultBlockState().canSurvive(level, new BlockPos(3, 2, 0)));
    }

    @Test
    void magnetPullsDroppedItemsInRangeTowardsItself() {
        ServerLevel level = ModTestSupport.flatLevel();
        // The near item is 6 blocks east of the magnet and the far one is 10 blocks north. Only
        // the near one is expected to move, which places the pull range between these two
        // distances.
        ItemEntity near = new ItemEntity(level, 6.5, 1, 0.5, new ItemStack(Items.COAL));
        ItemEntity far = new ItemEntity(level, 0.5, 1, -9.5, new ItemStack(Items.COAL));
        level.addFreshEntity(near);
        level.addFreshEntity(far);
        level.setBlock(new BlockPos(0, 1, 0), ModBlocks.MAGNET.defaultBlockState(), 3);

        ModTestSupport.tick(level, 20);
        assertTrue(near.getX() < 6.0, "pulled to x " + near.getX());
        // Comparing the string forms of the positions shows the far item did not move at all.
        assertEquals(new Vec3(0.5, 1, -9.5).toString(), far.position().toString());

        // Once the magnet is gone, five ticks must leave no scheduled ticks behind.
        level.setBlock(new BlockPos(0, 1, 0), Blocks.AIR.defaultBlockState(), 3);
        ModTestSupport.tick(level, 5);
        assertTrue(level.scheduledTicks.isEmpty());
    }
}
