/*
 * Emergency item that works on each server-side inventory tick of a player. If the player has 8
 * health or less, holds a totem in either hand, has no cooldown and is not in creative, they get a
 * 300-tick status effect. One totem is then used up, a sound plays, and a 300-tick cooldown
 * starts.
 */
package net.telrotro.oreoverhaul.item.custom;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.telrotro.oreoverhaul.item.ModItems;

public class BronzeTotemItem extends class_1792 {

    public BronzeTotemItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        if (!world.field_9236 && entity instanceof class_1657 player) {
            // The stack being ticked need not be the one in hand; any carried stack triggers this
            // while a totem is held, and the cooldown stops a second stack from firing on the same
            // tick.
            if (player.method_6032() <= 8.0f && isHoldingTotem(player) && !player.method_7357().method_7904(ModItems.BRONZE_TOTEM)) { // 300 ticks cooldown (15 s)
                // Creative players get nothing: no effect, no totem used and no cooldown.
                if (!player.method_7337()) {
                    player.method_6092(new class_1293(class_1294.field_5907, 300, 0));
                    consumeItem(player);
                    playSound(world, player.method_23317(), player.method_23318(), player.method_23321());
                    player.method_7357().method_7906(ModItems.BRONZE_TOTEM, 300); // Set cooldown to 300 ticks (15 seconds)
                }
            }
        }
    }

    private void playSound(class_1937 world, double x, double y, double z) {
        world.method_43128(null, x, y, z, class_3417.field_14931, class_3419.field_15248, 0.6f, 1.0f);
    }

    private void consumeItem(class_1657 player) {
        // Check main hand first
        class_1268 hand = isHoldingTotemInMainHand(player) ? class_1268.field_5808 : class_1268.field_5810;
        class_1799 stack = player.method_5998(hand);
        stack.method_7934(1);
        // The reduced stack is written back to the hand it came from.
        player.method_6122(hand, stack);
    }

    private boolean isHoldingTotem(class_1657 player) {
        return isHoldingTotemInMainHand(player) || isHoldingTotemInOffHand(player);
    }

    private boolean isHoldingTotemInMainHand(class_1657 player) {
        return player.method_6047().method_7909() == this;
    }

    private boolean isHoldingTotemInOffHand(class_1657 player) {
        return player.method_6079().method_7909() == this;
    }
}
