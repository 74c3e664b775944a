/*
 * Checks that a held silver pickaxe, axe or shovel mines twice as fast at night as by day. The
 * speed is set on the held stack by its holder's own tick, and the stack goes back to its day
 * speed once it is only carried. A second player a few blocks away shows that one player's tick
 * leaves another player's stack alone.
 */
package net.telrotro.oreoverhaul.item.custom.Silver;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.telrotro.oreoverhaul.ModTestSupport;
import net.telrotro.oreoverhaul.item.ModItems;

import org.junit.jupiter.api.Test;

class SilverToolsTest {
    private final ServerLevel level = ModTestSupport.flatLevel();
    private final ServerPlayer player = ModTestSupport.player(level, 0.5, 1, 0.5);
    private final ServerPlayer other = ModTestSupport.player(level, 4.5, 1, 0.5);

    @Test
    void silverToolsMineTwiceAsFastAtNightWhileHeld() {
        for (Item tool : new Item[]{ModItems.SILVER_PICKAXE, ModItems.SILVER_AXE, ModItems.SILVER_SHOVEL}) {
            // Each tool is tried on a block it is meant for, except the axe, which is tried on
            // stone.
            BlockState state = (tool == ModItems.SILVER_SHOVEL ? Blocks.DIRT : Blocks.STONE).defaultBlockState();
            ItemStack stack = new ItemStack(tool);
            player.setItemInHand(InteractionHand.MAIN_HAND, stack);
            // A day time of 6000 is day and 18000 is night. The player ticks after each change so
            // that the stack's speed is updated before it is read.
            level.setDayTime(6000);
            player.tick();
            float daySpeed = stack.getDestroySpeed(state);
            // The axe has no tag for stone, so it mines it at 1 by day.
            assertEquals(tool == ModItems.SILVER_AXE ? 1.0F : 6.5F, daySpeed, tool.toString());

            level.setDayTime(18000);
            player.tick();
            // Night doubles whatever the day speed was: 6.5 becomes 13, and the axe's 1 becomes 2.
            assertEquals(2 * daySpeed, stack.getDestroySpeed(state), tool.toString());
            // Another player carrying one in the bag leaves the held one as it is.
            other.getInventory().getNonEquipmentItems().set(5, new ItemStack(tool));
            other.tick();
            assertEquals(2 * daySpeed, stack.getDestroySpeed(state), tool.toString());

            // Carried but not held: back to the day speed.
            player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
            player.getInventory().getNonEquipmentItems().set(5, stack);
            player.tick();
            assertEquals(daySpeed, stack.getDestroySpeed(state), tool.toString());
            // The slot is cleared so the next tool starts with no silver item carried.
            player.getInventory().getNonEquipmentItems().set(5, ItemStack.EMPTY);
        }
    }
}
