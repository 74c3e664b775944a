package net.telrotro.oreoverhaul.item.custom;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3417;
import net.telrotro.oreoverhaul.item.ModItems;

/**
 * Every 200 server-side calls, one hot meteorite held by a player turns into a plain METEORITE.
 */
public class HotMeteoriteItem extends class_1792 {
    private int tickCount = 0;

    public HotMeteoriteItem(class_1792.class_1793 settings) {
        super(settings);
    }
    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        if (!world.field_9236) {
            tickCount++;
            // The counter is reset even when the holder is not a player, in which case nothing is
            // converted.
            if (tickCount >= 200) {
                if (entity instanceof class_1657 player) {
                    class_1799 meteoriteStack = new class_1799(ModItems.METEORITE);

                    // From a larger stack, one item is split off and a new stack is added. When
                    // the inventory cannot take it, the new stack is dropped.
                    if (stack.method_7947() > 1) {
                        stack.method_7934(1);
                        if (!player.method_31548().method_7394(meteoriteStack)) {
                            player.method_7328(meteoriteStack, false);
                        }
                    } else {
                        // A single item is swapped in place in its own slot, so nothing can
                        // overflow.
                        player.method_31548().method_5447(slot, meteoriteStack);
                    }

                    world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                            class_3417.field_15013,
                            player.method_5634(), 0.5F, 1.0F);

                    for (int i = 0; i < 10; i++) {
                        world.method_8406(class_2398.field_11237,
                                player.method_23317(), player.method_23318() + 0.5, player.method_23321(),
                                0.0, 0.0, 0.0);
                    }
                }

                tickCount = 0;
            }
        }
    }
}
