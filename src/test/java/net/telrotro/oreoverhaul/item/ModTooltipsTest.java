/*
 * Drives the client tooltip callback for mod items with Shift up or down and compares the
 * resulting text lines. It then checks that every mod item, block, entity and creative tab has a
 * translated name. Each tooltip is read through one helper that sets the client's Shift flag
 * around the callback. The mod must be started first, which the static block does when the class
 * loads.
 */
package net.telrotro.oreoverhaul.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.telrotro.oreoverhaul.ModTestSupport;
import net.telrotro.oreoverhaul.block.ModBlocks;

import org.junit.jupiter.api.Test;

class ModTooltipsTest {
    static {
        ModTestSupport.start();
    }

    /**
     * Builds a fresh stack and runs every registered tooltip listener on an empty line list, with
     * no context or flag, then returns the lines as plain strings. The Shift flag is reset
     * afterwards so one call never leaks into the next.
     */
    private static List<String> tooltip(Item item, boolean shift) {
        Minecraft.getInstance().shiftDown = shift;
        List<Component> lines = new ArrayList<>();
        ItemTooltipCallback.EVENT.invoker().getTooltip(new ItemStack(item), null, null, lines);
        Minecraft.getInstance().shiftDown = false;
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void shiftShowsTheTextAndOtherwiseTheHint() {
        // Sulfur dust shows only the hint without Shift, and only its own text with it.
        assertEquals(List.of("Hold Shift for more"), tooltip(ModItems.SULFUR_DUST, false));
        assertEquals(List.of("Explodes when carried near fire or lava"), tooltip(ModItems.SULFUR_DUST, true));
        assertEquals(List.of("Pulls in dropped items within 8 blocks"), tooltip(ModBlocks.MAGNET.asItem(), true));
    }

    @Test
    void gearTextShowsWithItsArgumentAndOtherItemsAreLeftAlone() {
        assertEquals(List.of("Mines 2x as fast at night"), tooltip(ModItems.SILVER_PICKAXE, false));
        // Items that have no mod text get no lines at all, not even the hint.
        assertEquals(List.of(), tooltip(ModItems.JADE_PICKAXE, true));
        assertEquals(List.of(), tooltip(ModItems.JADE, false));
    }

    @Test
    void langFileNamesEveryTooltipBlockItemEntityAndTab() {
        Language language = Language.getInstance();
        List<String> texts = new ArrayList<>();
        for (Identifier id : BuiltInRegistries.ITEM.keySet()) {
            if (id.getNamespace().equals("oreoverhaul")) {
                texts.addAll(tooltip(BuiltInRegistries.ITEM.getValue(id), true));
                texts.addAll(tooltip(BuiltInRegistries.ITEM.getValue(id), false));
                // Block items are named under block. keys, and other items under item. keys.
                texts.add(language.getOrDefault((BuiltInRegistries.BLOCK.containsKey(id) ? "block." : "item.") + "oreoverhaul." + id.getPath()));
            }
        }
        Map.of("block.", BuiltInRegistries.BLOCK, "entity.", BuiltInRegistries.ENTITY_TYPE, "itemgroup.", BuiltInRegistries.CREATIVE_MODE_TAB)
                .forEach((prefix, registry) -> ((Registry<?>) registry).keySet().stream().filter(id -> id.getNamespace().equals("oreoverhaul"))
                        .forEach(id -> texts.add(language.getOrDefault(prefix + "oreoverhaul." + id.getPath()))));
        // getOrDefault returns the key itself when it has no translation, and a translatable
        // component with a missing key also prints as its key. So any text still holding
        // oreoverhaul. marks an untranslated name or tooltip.
        texts.forEach(text -> assertFalse(text.contains("oreoverhaul."), text));
    }
}
