/*
 * Checks what starting the mod through the host registers: the counts it prints, the item behind
 * each block, entries in other registries, links from items to blocks and entities, the hoarder's
 * attributes and the creative tab contents. Each test calls ModTestSupport.start, which launches
 * only the first time, so the tests can run in any order.
 */
package net.telrotro.oreoverhaul;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.telrotro.oreoverhaul.block.ModBlocks;
import net.telrotro.oreoverhaul.entity.ModEntities;
import net.telrotro.oreoverhaul.entity.custom.HoarderEntity;
import net.telrotro.oreoverhaul.item.ModItemGroups;
import net.telrotro.oreoverhaul.item.ModItems;

import org.junit.jupiter.api.Test;

class OreOverhaulTest {
    private static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath("oreoverhaul", path);
    }

    @Test
    void startRegistersEverythingThroughTheHost() {
        String output = ModTestSupport.start();
        // These are exact counts as printed by start; adding a block, item or entity type changes
        // them.
        assertTrue(output.contains("block: 16"), output);
        assertTrue(output.contains("item: 59"), output);
        assertTrue(output.contains("entity_type: 4"), output);
        assertTrue(output.contains("vanilla tab additions: {minecraft:building_blocks=1, minecraft:ingredients=1}"), output);
        assertTrue(output.contains("server level tick listeners: 2"), output);

        // Every block but the crop has its item under the same id.
        for (Identifier blockId : BuiltInRegistries.BLOCK.keySet()) {
            // The crop is skipped because its item is iron_root_seeds, which the next test checks.
            if (blockId.getNamespace().equals("oreoverhaul") && !blockId.getPath().equals("iron_root_crop")) {
                Item item = BuiltInRegistries.ITEM.getValue(blockId);
                // The cast fails if the item under the block's id is not a BlockItem.
                assertSame(BuiltInRegistries.BLOCK.getValue(blockId), ((BlockItem) item).getBlock(), blockId.toString());
            }
        }
        assertTrue(BuiltInRegistries.BLOCK_ENTITY_TYPE.containsKey(id("bat_nesting_box")));
        assertTrue(BuiltInRegistries.DATA_COMPONENT_TYPE.containsKey(id("pouch_contents")));
        assertTrue(BuiltInRegistries.PARTICLE_TYPE.containsKey(id("guano_drip_particle")));
    }

    @Test
    void itemsReadTheBlocksAndEntitiesRegisteredBeforeThem() {
        ModTestSupport.start();
        assertSame(ModBlocks.IRON_ROOT_CROP, ((BlockItem) ModItems.IRON_ROOT_SEEDS).getBlock());
        // The spawn egg's entity data component carries the hoarder type, so the entity must be
        // registered before the egg reads it.
        assertSame(ModEntities.HOARDER, new ItemStack(ModItems.HOARDER_SPAWN_EGG).get(DataComponents.ENTITY_DATA).type());

        // The flat level gives the entity a world to be created in; the 25 health and 2 armour
        // come from its attributes.
        HoarderEntity hoarder = ModEntities.HOARDER.create(ModTestSupport.flatLevel(), EntitySpawnReason.COMMAND);
        assertEquals(25.0F, hoarder.getMaxHealth());
        assertEquals(2.0, hoarder.getAttributeValue(net.minecraft.world.entity.ai.attributes.Attributes.ARMOR));
    }

    @Test
    void tabsListTheirItemsOnceTheItemsExist() {
        ModTestSupport.start();
        // These are counts of display stacks per tab; each one changes when a listed item is added
        // or removed.
        assertEquals(17, ModItemGroups.OREOVERHAUL_ITEMS_GROUP.getDisplayItems().size());
        assertEquals(15, ModItemGroups.OREOVERHAUL_BLOCKS_GROUP.getDisplayItems().size());
        assertEquals(27, ModItemGroups.OREOVERHAUL_EQUIPMENT_GROUP.getDisplayItems().size());
        assertTrue(ModItemGroups.OREOVERHAUL_EQUIPMENT_GROUP.getDisplayItems().stream().noneMatch(ItemStack::isEmpty));
        assertSame(ModItems.JADE_SWORD, ModItemGroups.OREOVERHAUL_EQUIPMENT_GROUP.getIconItem().getItem());

        List<ItemStack> building = new ArrayList<>();
        // Runs the listeners added to the vanilla building blocks tab and collects what they add,
        // in order.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.BUILDING_BLOCKS).invoker().modifyOutput(building::add);
        assertEquals(List.of(ModBlocks.JADE_BLOCK, ModBlocks.CRYO_BLOCK, ModBlocks.COAL_HUMUS_BLOCK),
                building.stream().map(stack -> ((BlockItem) stack.getItem()).getBlock()).toList());
        List<ItemStack> ingredients = new ArrayList<>();
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.INGREDIENTS).invoker().modifyOutput(ingredients::add);
        // Only the first entry is checked: jade must lead the ingredients additions.
        assertSame(ModItems.JADE, ingredients.get(0).getItem());
    }
}
