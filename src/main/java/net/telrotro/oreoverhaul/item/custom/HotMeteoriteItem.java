package net.telrotro.oreoverhaul.item.custom;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.telrotro.oreoverhaul.item.ModItems;

/**
 * Every 200 ticks of the world's clock, each hot meteorite stack a player holds turns one item
 * into a plain METEORITE.
 */
public class HotMeteoriteItem extends class_1792 {
    public HotMeteoriteItem(class_1792.class_1793 settings) {
        super(settings);
    }
    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        if (!world.field_9236) {
            // The world's clock, not a count shared by every stack of this item, times each stack.
            if (world.method_8510() % 200 == 0) {
                if (entity instanceof class_1657 player) {
                    class_1799 meteoriteStack = new class_1799(ModItems.METEORITE);

                    // From a larger stack, one item is split off and a new stack is added. When
                    // the inventory cannot take it, the new stack is dropped.
                    if (stack.method_7947() > 1) {
                        stack.method_7934(1);
                        if (!player.method_31548().method_7394(meteoriteStack)) {
                            player.method_7328(meteoriteStack, false);
                        }
                    } else if (player.method_6079() == stack) {
                        // The slot number counts within its section, so the off hand is set by
                        // hand, not as slot 0 of the main inventory.
                        player.method_6122(class_1268.field_5810, meteoriteStack);
                    } else {
                        // A single item is swapped in place in its own slot, so nothing can
                        // overflow.
                        player.method_31548().method_5447(slot, meteoriteStack);
                    }

                    world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                            class_3417.field_15013,
                            player.method_5634(), 0.5F, 1.0F);

                    for (int i = 0; i < 10; i++) {
                        // This runs on the server, which sends the smoke to the players near it.
                        ((class_3218) world).method_14199(class_2398.field_11237,
                                player.method_23317(), player.method_23318() + 0.5, player.method_23321(),
                                1, 0.0, 0.0, 0.0, 0.0);
                    }
                }
            }
        }
    }
}
