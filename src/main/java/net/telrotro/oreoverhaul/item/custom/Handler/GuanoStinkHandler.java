/*
 * On every server level tick, adds up the guano count across the non-equipment inventory of each
 * player in that level. Holding more than 64 then gives a small per-tick chance of a puff of poof
 * particles near the player. register must be called once at startup; each call adds another
 * listener.
 */
package net.telrotro.oreoverhaul.item.custom.Handler;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.telrotro.oreoverhaul.item.ModItems;

public class GuanoStinkHandler {
    public static void register() {
        ServerTickEvents.END_LEVEL_TICK.register(world -> {
            for (Player player : world.players()) {
                int guanoCount = 0;
                for (ItemStack stack : player.getInventory().getNonEquipmentItems()) {
                    if (stack.getItem() == ModItems.GUANO) {
                        guanoCount += stack.getCount();
                    }
                }

                // Needs at least 65 items, so one full stack is not enough. At 5% per tick that is
                // about one puff every 20 ticks, or roughly once a second at 20 ticks per second.
                if (guanoCount > 64 && world.getRandom().nextFloat() < 0.05f) {
                    // Spreads the puff up to 0.4 blocks either side of the player, and from 0.5 to
                    // 2.0 blocks above their feet.
                    double x = player.getX() + (world.getRandom().nextDouble() - 0.5) * 0.8;
                    double y = player.getY() + world.getRandom().nextDouble() * 1.5 + 0.5;
                    double z = player.getZ() + (world.getRandom().nextDouble() - 0.5) * 0.8;

                    world.sendParticles(ParticleTypes.POOF,
                            x, y, z, 3, 0.1, 0.1, 0.1, 0.02);
                }
            }
        });
    }
}
