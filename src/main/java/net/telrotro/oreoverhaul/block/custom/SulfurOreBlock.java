/*
 * Ore block whose break handler gives a one-in-ten chance of a blast when it runs on the server,
 * then hands on to the parent's handler either way. A blast sets off a small explosion in each
 * neighbouring air block, breaks this block with drops, and gives the nearest player Etching, in
 * that order.
 */
package net.telrotro.oreoverhaul.block.custom;

import java.util.Random;

import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2431;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_6019;
import net.telrotro.oreoverhaul.effect.ModEffects;

public class SulfurOreBlock extends class_2431 {
    public SulfurOreBlock(class_4970.class_2251 settings, class_6019 uniformIntProvider) {
        super(settings, uniformIntProvider);
    }

    @Override
    public void method_9606(class_2680 state, class_1937 world, class_2338 pos, class_1657 player) {
        if (!world.field_9236) {
            Random random = new Random();
            int chance = random.nextInt(10); // Random number between 0 and 9

            // With nextInt(10), only a roll of 0 out of the ten values 0 to 9 explodes; rolls 1 to
            // 9 go straight to the parent handler.
            if (chance == 0) { // 1 in 10 chance
                explode(world, pos);
            }
        }
        // The parent handler runs after any blast, and also on the client side.
        super.method_9606(state, world, pos, player);
    }

    private void explode(class_1937 world, class_2338 pos) {
        // Create an explosion effect
        class_2350[] directions = class_2350.values();
        boolean exploded = false;

        // Each air neighbour gets its own explosion of power 1.0 at its centre, so an ore open to
        // air on all six sides sets off six of them.
        for (class_2350 direction : directions) {
            class_2338 neighborPos = pos.method_10093(direction);
            class_2680 neighborState = world.method_8320(neighborPos);

            if (neighborState.method_26215()) { // Check if the neighboring block is air
                world.method_8437(null, neighborPos.method_10263() + 0.5, neighborPos.method_10264() + 0.5, neighborPos.method_10260() + 0.5, 1.0f, class_1937.class_7867.field_40891);
                exploded = true;
            }
        }

        // Destroy the block
        world.method_22352(pos, true);

        // An ore fully enclosed by non-air blocks is still broken, but no explosion happens and no
        // one gets Etching.
        if (exploded) {
            // Find the nearest player
            class_1657 nearestPlayer = world.method_18459(pos.method_10263(), pos.method_10264(), pos.method_10260(), -1, false); // -1 for no range limitation

            if (nearestPlayer != null) {
                // An Etching effect the player already has is left as it is, so repeated blasts
                // don't restart its 150 ticks.
                if (!nearestPlayer.method_6059(ModEffects.Etching)) {
                    nearestPlayer.method_6092(new class_1293(ModEffects.Etching, 150, 0)); // 7.5 seconds
                }
            }
        }
    }
}
