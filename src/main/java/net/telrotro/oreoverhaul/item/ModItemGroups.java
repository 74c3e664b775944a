/*
 * Registers three creative inventory tabs, for items, blocks and equipment, in the creative tab
 * registry under the oreoverhaul namespace. Each tab is a static final field built during class
 * initialization, so registration happens the first time the class is touched. registerItemGroups
 * only logs, but calling it forces that initialization at a chosen point in startup. Each tab
 * pairs a lazily built icon, a translatable title and a displayItems callback whose accept calls
 * fill the tab in order.
 */
package net.telrotro.oreoverhaul.item;

import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.telrotro.oreoverhaul.OreOverhaul;
import net.telrotro.oreoverhaul.block.ModBlocks;

public class ModItemGroups {

    /**
     * Items tab. The icon is a lambda, so the jade stack is built only when the tab first needs
     * its icon, not while this class initializes. The title is a translation key, and it is shown
     * as the raw key if no language file defines it.
     */
    public static final CreativeModeTab OREOVERHAUL_ITEMS_GROUP = Registry.register(
            BuiltInRegistries.CREATIVE_MODE_TAB,
            Identifier.fromNamespaceAndPath("oreoverhaul", "oreoverhaul_items"),
            FabricCreativeModeTab.builder()
                    .icon(() -> new ItemStack(ModItems.JADE))
                    .title(Component.translatable("itemgroup.oreoverhaul.oreoverhaul_items"))
                    .displayItems((itemDisplayParameters, output) -> {
                        // displayItems runs when the tab's contents are built; each accept adds
                        // one stack, and the order of the calls is the slot order shown in the
                        // tab.
                        output.accept(ModItems.JADE);
                        output.accept(ModItems.RAW_SILVER);
                        output.accept(ModItems.SILVER_INGOT);
                        output.accept(ModItems.SULFUR_DUST);
                        output.accept(ModItems.CRYO_SHARD);
                        output.accept(ModItems.COAL_PIECE);
                        output.accept(ModItems.COAL_HUMUS);
                        output.accept(ModItems.IRON_ROOT_SEEDS);
                        output.accept(ModItems.BOMB_SHELL);
                        output.accept(ModItems.SMOKE_BOMB);
                        output.accept(ModItems.FIRE_BOMB);
                        output.accept(ModItems.HOARDER_SPAWN_EGG);
                        output.accept(ModItems.MOLE_FUR);
                        output.accept(ModItems.DEEP_POUCH);
                        output.accept(ModItems.GUANO);
                        output.accept(ModItems.FROZEN_MAGMA);
                        // The copper battery is also listed in the equipment tab, so it appears in
                        // both.
                        output.accept(ModItems.COPPER_BATTERY);
                    }).build());

    /**
     * Blocks tab. accept takes the blocks themselves as item-likes and shows the stack of each
     * block's item form.
     */
    public static final CreativeModeTab OREOVERHAUL_BLOCKS_GROUP = Registry.register(
            BuiltInRegistries.CREATIVE_MODE_TAB,
            Identifier.fromNamespaceAndPath("oreoverhaul", "oreoverhaul_blocks"),
            FabricCreativeModeTab.builder()
                    .icon(() -> new ItemStack(ModBlocks.JADE_ORE))
                    .title(Component.translatable("itemgroup.oreoverhaul.oreoverhaul_blocks"))
                    .displayItems((itemDisplayParameters, output) -> {
                        // Each ore is followed by its variants and then its storage block, so
                        // related blocks sit next to each other in the tab.
                        output.accept(ModBlocks.JADE_ORE);
                        output.accept(ModBlocks.DEEPSLATE_JADE_ORE);
                        output.accept(ModBlocks.JADE_BLOCK);
                        output.accept(ModBlocks.SILVER_ORE);
                        output.accept(ModBlocks.DEEPSLATE_SILVER_ORE);
                        output.accept(ModBlocks.SULFUR_ORE);
                        output.accept(ModBlocks.TUFF_SULFUR_ORE);
                        output.accept(ModBlocks.NETHER_SULFUR_ORE);
                        output.accept(ModBlocks.CRYO_ORE);
                        output.accept(ModBlocks.CRYO_BLOCK);
                        output.accept(ModBlocks.FROZEN_STONE);
                        output.accept(ModBlocks.COAL_HUMUS_BLOCK);
                        output.accept(ModBlocks.IRON_ROOT);
                        output.accept(ModBlocks.MAGNET);
                        output.accept(ModBlocks.BAT_NESTING_BOX);
                    }).build());

    /**
     * Equipment tab, ordered as weapons, then tools grouped by material, the drill, armor sets by
     * material, and last the detector and battery.
     */
    public static final CreativeModeTab OREOVERHAUL_EQUIPMENT_GROUP = Registry.register(
            BuiltInRegistries.CREATIVE_MODE_TAB,
            Identifier.fromNamespaceAndPath("oreoverhaul", "oreoverhaul_equipment"),
            FabricCreativeModeTab.builder()
                    .icon(() -> new ItemStack(ModItems.JADE_SWORD))
                    .title(Component.translatable("itemgroup.oreoverhaul.oreoverhaul_equipment"))
                    .displayItems((itemDisplayParameters, output) -> {
                        output.accept(ModItems.JADE_SWORD);
                        output.accept(ModItems.SILVER_SWORD);
                        output.accept(ModItems.JADE_SPEAR);
                        output.accept(ModItems.SILVER_SPEAR);
                        output.accept(ModItems.JADE_PICKAXE);
                        output.accept(ModItems.JADE_AXE);
                        output.accept(ModItems.JADE_SHOVEL);
                        output.accept(ModItems.JADE_HOE);
                        output.accept(ModItems.SILVER_PICKAXE);
                        output.accept(ModItems.SILVER_AXE);
                        output.accept(ModItems.SILVER_SHOVEL);
                        output.accept(ModItems.SILVER_HOE);
                        output.accept(ModItems.COPPER_DRILL);
                        // Each armor set is listed head to feet: helmet, chestplate, leggings,
                        // boots. The Burrower set has a hood in the head slot.
                        output.accept(ModItems.JADE_HELMET);
                        output.accept(ModItems.JADE_CHESTPLATE);
                        output.accept(ModItems.JADE_LEGGINGS);
                        output.accept(ModItems.JADE_BOOTS);
                        output.accept(ModItems.SILVER_HELMET);
                        output.accept(ModItems.SILVER_CHESTPLATE);
                        output.accept(ModItems.SILVER_LEGGINGS);
                        output.accept(ModItems.SILVER_BOOTS);
                        output.accept(ModItems.BURROWERS_HOOD);
                        output.accept(ModItems.BURROWERS_CHESTPLATE);
                        output.accept(ModItems.BURROWERS_LEGGINGS);
                        output.accept(ModItems.BURROWERS_BOOTS);
                        output.accept(ModItems.JADE_DETECTOR);
                        output.accept(ModItems.COPPER_BATTERY);
                    }).build());

    /**
     * Calling this from mod startup triggers this class's static initialization, and with it all
     * three registrations; the log line does nothing more.
     */
    public static void registerItemGroups() {
        OreOverhaul.LOGGER.info("Registering Item Groups for oreoverhaul");
    }
}
