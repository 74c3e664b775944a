/*
 * Checks that the stink handler puffs POOF particles around a player only when the guano summed
 * over all inventory stacks is above 64.
 */
package net.telrotro.oreoverhaul.item.custom.Handler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.telrotro.oreoverhaul.ModTestSupport;
import net.telrotro.oreoverhaul.item.ModItems;

import org.junit.jupiter.api.Test;

class GuanoStinkHandlerTest {
    /**
     * Fills the first inventory slots with guano stacks of the given sizes in a fresh level. It
     * then runs 200 level ticks and counts the POOF particles.
     */
    private long poofsOver200Ticks(int... stacks) {
        ServerLevel level = ModTestSupport.flatLevel();
        ServerPlayer player = ModTestSupport.player(level, 0.5, 1, 0.5);
        for (int i = 0; i < stacks.length; i++) {
            player.getInventory().getNonEquipmentItems().set(i, new ItemStack(ModItems.GUANO, stacks[i]));
        }
        ModTestSupport.tick(level, 200);
        return level.particles.stream().filter(p -> p.type() == ParticleTypes.POOF).count();
    }

    @Test
    void moreThan64GuanoAcrossStacksStinks() {
        // 40 + 25 = 65 is over 64 and stinks, while 40 + 24 = 64 does not, so the limit is
        // strictly greater than 64.
        assertTrue(poofsOver200Ticks(40, 25) > 0);
        assertEquals(0, poofsOver200Ticks(40, 24));
    }
}
