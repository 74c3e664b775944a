/*
 * Checks that using the jade detector reports the nearest jade ore within 8 blocks in a chat
 * message and takes one point of wear per find. It fails without wear when no ore is in range, and
 * it breaks after twenty finds. Each test uses a fresh flat level, a player standing in block (0,
 * 1, 0) and an undamaged detector in the main hand.
 */
package net.telrotro.oreoverhaul.item.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.telrotro.oreoverhaul.ModTestSupport;
import net.telrotro.oreoverhaul.block.ModBlocks;
import net.telrotro.oreoverhaul.item.ModItems;

import org.junit.jupiter.api.Test;

class JadeDetectorItemTest {
    private final ServerLevel level = ModTestSupport.flatLevel();
    private final ServerPlayer player = ModTestSupport.player(level, 0.5, 1, 0.5);
    private final ItemStack detector = new ItemStack(ModItems.JADE_DETECTOR);

    @Test
    void tellsWhereTheNearestJadeOreIsAndWears() {
        level.setBlock(new BlockPos(6, 0, 0), ModBlocks.JADE_ORE.defaultBlockState(), 3);
        // The deepslate ore at (0, -3, 2) is nearer to the player's block than the plain ore at
        // (6, 0, 0): 4 against 6 blocks along the longest axis, and about 4.5 against 6.1 in a
        // straight line. So the detector must pick it, and deepslate ore must count as jade ore.
        level.setBlock(new BlockPos(0, -3, 2), ModBlocks.DEEPSLATE_JADE_ORE.defaultBlockState(), 3);
        player.setItemInHand(InteractionHand.MAIN_HAND, detector);

        assertEquals(InteractionResult.SUCCESS, detector.use(level, player, InteractionHand.MAIN_HAND));
        assertTrue(player.messages.get(0).getString().startsWith("Jade ore at 0 -3 2"), player.messages.get(0).getString());
        assertEquals(1, detector.getDamageValue());
    }

    @Test
    void failsWithoutWearWhenNoneIsInRange() {
        // Nine blocks along x is past the 8-block range.
        level.setBlock(new BlockPos(9, 0, 0), ModBlocks.JADE_ORE.defaultBlockState(), 3);
        player.setItemInHand(InteractionHand.MAIN_HAND, detector);

        assertEquals(InteractionResult.FAIL, detector.use(level, player, InteractionHand.MAIN_HAND));
        assertEquals("No jade ore within 8 blocks.", player.messages.get(0).getString());
        assertEquals(0, detector.getDamageValue());
    }

    @Test
    void breaksAfterTwentyFinds() {
        level.setBlock(new BlockPos(1, 0, 0), ModBlocks.JADE_ORE.defaultBlockState(), 3);
        player.setItemInHand(InteractionHand.MAIN_HAND, detector);
        // Twenty finds use up the detector, so the held stack is gone from the hand.
        for (int i = 0; i < 20; i++) {
            detector.use(level, player, InteractionHand.MAIN_HAND);
        }
        assertTrue(player.getMainHandItem().isEmpty());
    }
}
