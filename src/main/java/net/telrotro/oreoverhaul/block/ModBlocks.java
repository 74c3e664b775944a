/*
 * Declares and registers the mod's blocks. Each field hands a properties factory to a helper,
 * which stamps the block's registry key onto fresh properties, builds the block and registers it.
 * Every block except the crop also gets a same-named block item. Static fields initialize in
 * declaration order the first time the class loads, so all registration happens at that moment.
 * registerModBlocks logs a message and adds three of the blocks to the building blocks creative
 * tab.
 */
package net.telrotro.oreoverhaul.block;

import java.util.function.Function;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.telrotro.oreoverhaul.OreOverhaul;
import net.telrotro.oreoverhaul.block.custom.BatNestingBoxBlock;
import net.telrotro.oreoverhaul.block.custom.IronRootBlock;
import net.telrotro.oreoverhaul.block.custom.IronRootCropBlock;
import net.telrotro.oreoverhaul.block.custom.MagnetBlock;

public class ModBlocks {
    /**
     * Breaking this ore drops between 3 and 7 experience, chosen uniformly. Hardness 4 and
     * requiresCorrectToolForDrops mean it yields nothing when mined with the wrong tool.
     */
    public static final Block JADE_ORE = registerBlock(
            "jade_ore",
            properties -> new DropExperienceBlock(
                    UniformInt.of(3, 7),
                    properties.strength(4f)
                            .requiresCorrectToolForDrops()
                            .sound(SoundType.STONE)));
    /**
     * The deepslate variant gives one more experience at each end of the range (4 to 8) and is a
     * little harder at 4.5.
     */
    public static final Block DEEPSLATE_JADE_ORE = registerBlock(
            "deepslate_jade_ore",
            properties -> new DropExperienceBlock(
                    UniformInt.of(4, 8),
                    properties.strength(4.5f)
                            .requiresCorrectToolForDrops()
                            .sound(SoundType.STONE)));

    /**
     * Same experience range and hardness as jade ore, but it uses glass sounds.
     */
    public static final Block CRYO_ORE = registerBlock(
            "cryo_ore",
            properties -> new DropExperienceBlock(
                    UniformInt.of(3, 7),
                    properties.strength(4f)
                            .requiresCorrectToolForDrops()
                            .sound(SoundType.GLASS)));

    /**
     * A plain Block, not a DropExperienceBlock, so breaking silver ore gives no experience; any
     * item it drops comes from its loot table.
     */
    public static final Block SILVER_ORE = registerBlock(
            "silver_ore",
            properties -> new Block(
                    properties.strength(3.5f)
                            .requiresCorrectToolForDrops()
                            .sound(SoundType.STONE)));
    public static final Block DEEPSLATE_SILVER_ORE = registerBlock(
            "deepslate_silver_ore",
            properties -> new Block(
                    properties.strength(4f)
                            .requiresCorrectToolForDrops()
                            .sound(SoundType.STONE)));

    /**
     * The three sulfur ores share strength 4 and a 3 to 7 experience range and differ only in
     * their sound set.
     */
    public static final Block NETHER_SULFUR_ORE = registerBlock(
            "nether_sulfur_ore",
            properties -> new DropExperienceBlock(
                    UniformInt.of(3, 7),
                    properties.strength(4f)
                            .requiresCorrectToolForDrops()
                            .sound(SoundType.NETHERRACK)));
    public static final Block SULFUR_ORE = registerBlock(
            "sulfur_ore",
            properties -> new DropExperienceBlock(
                    UniformInt.of(3, 7),
                    properties.strength(4f)
                            .requiresCorrectToolForDrops()
                            .sound(SoundType.STONE)));
    public static final Block TUFF_SULFUR_ORE = registerBlock(
            "tuff_sulfur_ore",
            properties -> new DropExperienceBlock(
                    UniformInt.of(3, 7),
                    properties.strength(4f)
                            .requiresCorrectToolForDrops()
                            .sound(SoundType.TUFF)));

    public static final Block CRYO_BLOCK = registerBlock(
            "cryo_block",
            properties -> new Block(
                    properties.strength(2f)
                            .requiresCorrectToolForDrops()
                            .sound(SoundType.GLASS)));

    public static final Block JADE_BLOCK = registerBlock(
            "jade_block",
            properties -> new Block(
                    properties.strength(4f)
                            .requiresCorrectToolForDrops()
                            .sound(SoundType.METAL)));

    /**
     * Softer than the ores at 1.6 but still needs the correct tool; it borrows the gilded
     * blackstone sound set.
     */
    public static final Block FROZEN_STONE = registerBlock(
            "frozen_stone",
            properties -> new Block(
                    properties.strength(1.6f)
                            .requiresCorrectToolForDrops()
                            .sound(SoundType.GILDED_BLACKSTONE)));

    public static final Block COAL_HUMUS_BLOCK = registerBlock(
            "coal_humus_block",
            properties -> new Block(
                    properties.strength(2f)
                            .requiresCorrectToolForDrops()
                            .sound(SoundType.MUD)));

    /**
     * BatNestingBoxBlock supplies the facing state, outline shape and block entity; these
     * properties set only hardness, the tool rule and wood sounds.
     */
    public static final Block BAT_NESTING_BOX = registerBlock(
            "bat_nesting_box",
            properties -> new BatNestingBoxBlock(
                    properties.strength(1.6f)
                            .requiresCorrectToolForDrops()
                            .sound(SoundType.WOOD)));

    /**
     * noOcclusion stops this block from culling the faces of neighbours behind it.
     */
    public static final Block MAGNET = registerBlock(
            "magnet",
            properties -> new MagnetBlock(
                    properties.strength(2f)
                            .requiresCorrectToolForDrops()
                            .sound(SoundType.METAL)
                            .noOcclusion()));

    /**
     * Behaves like a small plant: it has no collision, breaks instantly, is shifted by a random
     * horizontal offset per position and is destroyed instead of moved by pistons.
     */
    public static final Block IRON_ROOT = registerBlock(
            "iron_root",
            properties -> new IronRootBlock(
                    properties.mapColor(MapColor.COLOR_GRAY)
                            .noCollision()
                            .instabreak()
                            .sound(SoundType.GRASS)
                            .offsetType(BlockBehaviour.OffsetType.XZ)
                            .pushReaction(PushReaction.DESTROY)));

    /**
     * Registered without a block item, so it has no item of its own. randomTicks makes the game
     * deliver random ticks to it.
     */
    public static final Block IRON_ROOT_CROP = registerBlockWithoutBlockItem(
            "iron_root_crop",
            properties -> new IronRootCropBlock(
                    properties.noOcclusion()
                            .noCollision()
                            .randomTicks()
                            .instabreak()
                            .sound(SoundType.CROP)));

    /**
     * The id is set on the properties before the factory runs, so the block is built already
     * carrying its key. The block item is registered before the block, and both share the name;
     * for example "jade_ore" becomes oreoverhaul:jade_ore in both the item and block registries.
     */
    private static Block registerBlock(String name, Function<BlockBehaviour.Properties, Block> block) {
        Block toRegister = block.apply(BlockBehaviour.Properties.of()
                .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("oreoverhaul", name))));
        registerBlockItem(name, toRegister);
        return Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath("oreoverhaul", name), toRegister);
    }

    /**
     * Same key handling as registerBlock, without the block item.
     */
    private static Block registerBlockWithoutBlockItem(String name, Function<BlockBehaviour.Properties, Block> block) {
        return Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath("oreoverhaul", name), block.apply(BlockBehaviour.Properties.of()
                .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("oreoverhaul", name)))));
    }

    /**
     * useBlockDescriptionPrefix makes the item take its display name from the block's translation
     * key, so one language entry covers both.
     */
    private static void registerBlockItem(String name, Block block) {
        Registry.register(BuiltInRegistries.ITEM, Identifier.fromNamespaceAndPath("oreoverhaul", name),
                new BlockItem(block, new Item.Properties().useBlockDescriptionPrefix()
                        .setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("oreoverhaul", name)))));
    }

    /**
     * Calling this forces the class to load, which performs all the static registrations above
     * before the log line runs.
     */
    public static void registerModBlocks() {
        OreOverhaul.LOGGER.info("Registering Mod Blocks for oreoverhaul");
        // The listener runs whenever the tab's contents are built and appends these three blocks
        // in the order shown; no other block is added to any tab here.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.BUILDING_BLOCKS).register(entries -> {
            entries.accept(JADE_BLOCK);
            entries.accept(CRYO_BLOCK);
            entries.accept(COAL_HUMUS_BLOCK);
        });
    }
}
