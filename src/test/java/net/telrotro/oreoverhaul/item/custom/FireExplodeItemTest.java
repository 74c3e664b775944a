/*
 * Checks that sulfur dust carried by a survival player sets off an explosion when lava or fire is
 * next to the player, then waits out a cooldown before the next one. It also checks that nothing
 * happens when the fire is farther away or the player is in creative. JUnit builds a new instance
 * per test, so each test gets its own flat level and player.
 */
package net.telrotro.oreoverhaul.item.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.telrotro.oreoverhaul.ModTestSupport;
import net.telrotro.oreoverhaul.item.ModItems;

import org.junit.jupiter.api.Test;

class FireExplodeItemTest {
    private final ServerLevel level = ModTestSupport.flatLevel();
    private final ServerPlayer player = ModTestSupport.player(level, 0.5, 1, 0.5);

    @Test
    void carriedSulfurExplodesNextToLavaThenCoolsDown() {
        player.getInventory().getNonEquipmentItems().set(8, new ItemStack(ModItems.SULFUR_DUST, 4));
        // The lava sits one block off diagonally below the player's block at (0, 1, 0).
        level.setBlock(new BlockPos(1, 0, 1), Blocks.LAVA.defaultBlockState(), 3);

        player.tick();
        assertEquals(1, level.explosions.size());
        Level.Explosion explosion = level.explosions.get(0);
        assertEquals(4.0F, explosion.power());
        assertEquals(Level.ExplosionInteraction.BLOCK, explosion.interaction());

        // Ninety-nine more ticks bring no second blast, and the hundredth does. So the cooldown is
        // 100 ticks, and the stack is still there to go off again.
        for (int i = 0; i < 99; i++) {
            player.tick();
        }
        assertEquals(1, level.explosions.size());
        player.tick();
        assertEquals(2, level.explosions.size());
    }

    @Test
    void nothingHappensWithoutFireNearOrForCreativePlayers() {
        player.getInventory().getNonEquipmentItems().set(0, new ItemStack(ModItems.SULFUR_DUST));
        // Fire two blocks away along x is out of reach and causes nothing.
        level.setBlock(new BlockPos(2, 1, 0), Blocks.FIRE.defaultBlockState(), 3);
        player.tick();
        assertEquals(0, level.explosions.size());

        level.setBlock(new BlockPos(1, 1, 0), Blocks.FIRE.defaultBlockState(), 3);
        // Fire is now adjacent at (1, 1, 0), so creative mode alone is what keeps the dust from
        // going off.
        player.setGameMode(GameType.CREATIVE);
        player.tick();
        assertEquals(0, level.explosions.size());
    }
}
