/*
 * Creates every item of the mod, registers it in the game's item registry and keeps it in a public
 * static field that other code reads, such as the tooltip listeners that compare stacks against
 * these fields. registerModItems builds each item through registerItem. registerItem makes an
 * Item.Properties already carrying the item's registry key and hands it to a factory lambda. The
 * lambda adds tool, armor, stack-size or component settings and constructs the item. The fields
 * hold null until that method runs, so it must be called before anything reads them. At the end it
 * adds a listener so jade appears in the ingredients creative tab.
 */
package net.telrotro.oreoverhaul.item;

import java.util.function.Function;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.component.TypedEntityData;
import net.minecraft.world.item.equipment.ArmorType;
import net.telrotro.oreoverhaul.OreOverhaul;
import net.telrotro.oreoverhaul.block.ModBlocks;
import net.telrotro.oreoverhaul.entity.ModEntities;
import net.telrotro.oreoverhaul.item.custom.CryoShardItem;
import net.telrotro.oreoverhaul.item.custom.DrillItem;
import net.telrotro.oreoverhaul.item.custom.FilledDeepPouchItem;
import net.telrotro.oreoverhaul.item.custom.FireBombItem;
import net.telrotro.oreoverhaul.item.custom.FireExplodeItem;
import net.telrotro.oreoverhaul.item.custom.GuanoItem;
import net.telrotro.oreoverhaul.item.custom.JadeDetectorItem;
import net.telrotro.oreoverhaul.item.custom.Silver.BurrowerArmorItem;
import net.telrotro.oreoverhaul.item.custom.Silver.SilverArmorItem;
import net.telrotro.oreoverhaul.item.custom.Silver.SilverAxeItem;
import net.telrotro.oreoverhaul.item.custom.Silver.SilverPickaxeItem;
import net.telrotro.oreoverhaul.item.custom.Silver.SilverShovelItem;
import net.telrotro.oreoverhaul.item.custom.Silver.SilverSpearItem;
import net.telrotro.oreoverhaul.item.custom.Silver.SilverSwordItem;
import net.telrotro.oreoverhaul.item.custom.SmokeBombItem;

public class ModItems {

    // Basic Materials
    public static Item JADE;
    /**
     * Every field here is assigned only inside registerModItems, so each reference is null until
     * that method has run.
     */
    public static Item BOMB_SHELL;
    public static Item SMOKE_BOMB;
    public static Item FIRE_BOMB;
    public static Item RAW_SILVER;
    public static Item SILVER_INGOT;
    public static Item COAL_PIECE;
    public static Item COAL_HUMUS;
    public static Item COPPER_DRILL;
    public static Item MOLE_FUR;
    public static Item FROZEN_MAGMA;
    public static Item GUANO;
    public static Item CRYO_SHARD;
    public static Item COPPER_BATTERY;
    public static Item SULFUR_DUST;

    // Jade Items
    public static Item JADE_DETECTOR;

    // Jade Equipment
    public static Item JADE_SWORD;
    public static Item JADE_SPEAR;
    public static Item JADE_PICKAXE;
    public static Item JADE_SHOVEL;
    public static Item JADE_AXE;
    public static Item JADE_HOE;
    public static Item JADE_HELMET;
    public static Item JADE_CHESTPLATE;
    public static Item JADE_LEGGINGS;
    public static Item JADE_BOOTS;

    // Silver Equipment
    public static Item SILVER_SWORD;
    public static Item SILVER_SPEAR;
    public static Item SILVER_PICKAXE;
    public static Item SILVER_SHOVEL;
    public static Item SILVER_AXE;
    public static Item SILVER_HOE;
    public static Item SILVER_HELMET;
    public static Item SILVER_CHESTPLATE;
    public static Item SILVER_LEGGINGS;
    public static Item SILVER_BOOTS;

    // Burrowers Equipment
    public static Item BURROWERS_HOOD;
    public static Item BURROWERS_CHESTPLATE;
    public static Item BURROWERS_LEGGINGS;
    public static Item BURROWERS_BOOTS;

    // Iron Root Items
    public static Item IRON_ROOT_SEEDS;
    /**
     * Filled by registerModItems with a spawn egg whose entity type comes from an entity-data
     * component rather than a constructor argument.
     */
    public static Item HOARDER_SPAWN_EGG;

    // Deep Pouch
    public static Item DEEP_POUCH;
    /**
     * Separate registered item from DEEP_POUCH; both are created with a stack size of 1.
     */
    public static Item DEEP_POUCH_FILLED;

    /**
     * Helper method to register items with the proper resource key.
     */
    private static Item registerItem(String name, Function<Item.Properties, Item> factory) {
        // Create the ResourceKey for this item
        ResourceKey<Item> key = ResourceKey.create(
                Registries.ITEM,
                Identifier.fromNamespaceAndPath("oreoverhaul", name)
        );
        // Create the item properties with the key
        Item.Properties properties = new Item.Properties().setId(key);
        // Apply the factory function to create the item
        Item item = factory.apply(properties);
        // Register with the registry
        return Registry.register(BuiltInRegistries.ITEM, Identifier.fromNamespaceAndPath("oreoverhaul", name), item);
    }

    /**
     * Registers items in declaration order. registerItem uses the same "oreoverhaul" namespace and
     * name for the properties key and the registry identifier, so the id the item is built with
     * matches its registry entry. Reads ModToolMaterials, ModArmorMaterials,
     * ModBlocks.IRON_ROOT_CROP and ModEntities.HOARDER while building items, so those must be
     * initialised first. A second call would register the same identifiers again.
     */
    public static void registerModItems() {
        OreOverhaul.LOGGER.info("Registering Mod Items for oreoverhaul");

        // Basic Materials
        JADE = registerItem("jade", Item::new);
        BOMB_SHELL = registerItem("bomb_shell", Item::new);
        SMOKE_BOMB = registerItem("smoke_bomb", SmokeBombItem::new);
        FIRE_BOMB = registerItem("fire_bomb", FireBombItem::new);
        RAW_SILVER = registerItem("raw_silver", Item::new);
        SILVER_INGOT = registerItem("silver_ingot", Item::new);
        COAL_PIECE = registerItem("coal_piece", Item::new);
        COAL_HUMUS = registerItem("coal_humus", Item::new);
        // The material DRILL, attack damage 1.0 and speed -2.8 are passed both to DrillItem and to
        // settings.pickaxe, so a change to one set of values should be mirrored in the other.
        COPPER_DRILL = registerItem("copper_drill",
                settings -> new DrillItem(ModToolMaterials.DRILL, 1.0F, -2.8F, settings.pickaxe(ModToolMaterials.DRILL, 1.0F, -2.8F)));
        MOLE_FUR = registerItem("mole_fur", Item::new);
        FROZEN_MAGMA = registerItem("frozen_magma", Item::new);
        GUANO = registerItem("guano", GuanoItem::new);
        CRYO_SHARD = registerItem("cryo_shard", CryoShardItem::new);
        COPPER_BATTERY = registerItem("copper_battery", Item::new);
        // Sulfur dust is built as a FireExplodeItem, so its behaviour comes from that class, while
        // the other plain materials use the base Item.
        SULFUR_DUST = registerItem("sulfur_dust", FireExplodeItem::new);

        // Jade Items
        JADE_DETECTOR = registerItem("jade_detector",
                settings -> new JadeDetectorItem(settings.durability(20)));

        // Jade Equipment
        JADE_SWORD = registerItem("jade_sword",
                settings -> new Item(settings.sword(ModToolMaterials.JADE, 3.0F, -2.4F)));
        // The nine float arguments configure the spear settings; the silver spear below passes the
        // identical nine values with a different material.
        JADE_SPEAR = registerItem("jade_spear",
                settings -> new Item(settings.spear(ModToolMaterials.JADE, 0.95F, 0.95F, 0.6F, 2.5F, 11.0F, 6.75F, 5.1F, 11.25F, 4.6F)));
        JADE_PICKAXE = registerItem("jade_pickaxe",
                settings -> new Item(settings.pickaxe(ModToolMaterials.JADE, 1.0F, -2.8F)));
        // Shovel, axe and hoe here take the material, damage and speed in their constructors with
        // the properties unchanged, while the sword and pickaxe get those numbers through settings
        // helpers.
        JADE_SHOVEL = registerItem("jade_shovel",
                settings -> new ShovelItem(ModToolMaterials.JADE, 1.5F, -3.0F, settings));
        JADE_AXE = registerItem("jade_axe",
                settings -> new AxeItem(ModToolMaterials.JADE, 5.0F, -3.0F, settings));
        JADE_HOE = registerItem("jade_hoe",
                settings -> new HoeItem(ModToolMaterials.JADE, 0.0F, -3.0F, settings));
        // Each armor piece differs only in the ArmorType given to humanoidArmor, which selects the
        // slot the piece equips into.
        JADE_HELMET = registerItem("jade_helmet",
                settings -> new Item(settings.humanoidArmor(ModArmorMaterials.JADE_ARMOR_MATERIAL, ArmorType.HELMET)));
        JADE_CHESTPLATE = registerItem("jade_chestplate",
                settings -> new Item(settings.humanoidArmor(ModArmorMaterials.JADE_ARMOR_MATERIAL, ArmorType.CHESTPLATE)));
        JADE_LEGGINGS = registerItem("jade_leggings",
                settings -> new Item(settings.humanoidArmor(ModArmorMaterials.JADE_ARMOR_MATERIAL, ArmorType.LEGGINGS)));
        JADE_BOOTS = registerItem("jade_boots",
                settings -> new Item(settings.humanoidArmor(ModArmorMaterials.JADE_ARMOR_MATERIAL, ArmorType.BOOTS)));

        // Silver tools pass ModToolMaterials.SILVER both to their own classes and to the settings
        // helper, so each item class sees the same material the properties were built with.
        SILVER_SWORD = registerItem("silver_sword",
                settings -> new SilverSwordItem(ModToolMaterials.SILVER, settings.sword(ModToolMaterials.SILVER, 3.0F, -2.4F)));
        SILVER_SPEAR = registerItem("silver_spear",
                settings -> new SilverSpearItem(ModToolMaterials.SILVER, settings.spear(ModToolMaterials.SILVER, 0.95F, 0.95F, 0.6F, 2.5F, 11.0F, 6.75F, 5.1F, 11.25F, 4.6F)));
        SILVER_PICKAXE = registerItem("silver_pickaxe",
                settings -> new SilverPickaxeItem(ModToolMaterials.SILVER, 1.0F, -2.8F, settings.pickaxe(ModToolMaterials.SILVER, 1.0F, -2.8F)));
        SILVER_SHOVEL = registerItem("silver_shovel",
                settings -> new SilverShovelItem(ModToolMaterials.SILVER, settings.shovel(ModToolMaterials.SILVER, 1.5F, -3.0F)));
        SILVER_AXE = registerItem("silver_axe",
                settings -> new SilverAxeItem(ModToolMaterials.SILVER, settings.axe(ModToolMaterials.SILVER, 5.0F, -3.0F)));
        // The silver hoe has no custom class and uses the constructor form, like the jade hoe.
        SILVER_HOE = registerItem("silver_hoe",
                settings -> new HoeItem(ModToolMaterials.SILVER, 0.0F, -3.0F, settings));
        // SilverArmorItem also receives the equipment slot taken from the same ArmorType given to
        // humanoidArmor; the two must name the same type or the item's slot and its armor settings
        // disagree.
        SILVER_HELMET = registerItem("silver_helmet",
                settings -> new SilverArmorItem(settings.humanoidArmor(ModArmorMaterials.SILVER_ARMOR_MATERIAL, ArmorType.HELMET), ArmorType.HELMET.getSlot()));
        SILVER_CHESTPLATE = registerItem("silver_chestplate",
                settings -> new SilverArmorItem(settings.humanoidArmor(ModArmorMaterials.SILVER_ARMOR_MATERIAL, ArmorType.CHESTPLATE), ArmorType.CHESTPLATE.getSlot()));
        SILVER_LEGGINGS = registerItem("silver_leggings",
                settings -> new SilverArmorItem(settings.humanoidArmor(ModArmorMaterials.SILVER_ARMOR_MATERIAL, ArmorType.LEGGINGS), ArmorType.LEGGINGS.getSlot()));
        SILVER_BOOTS = registerItem("silver_boots",
                settings -> new SilverArmorItem(settings.humanoidArmor(ModArmorMaterials.SILVER_ARMOR_MATERIAL, ArmorType.BOOTS), ArmorType.BOOTS.getSlot()));

        // Burrower pieces use BURROWER_ARMOR_MATERIAL and, unlike the silver armor, are not given
        // a slot argument.
        BURROWERS_HOOD = registerItem("burrowers_hood",
                settings -> new BurrowerArmorItem(settings.humanoidArmor(ModArmorMaterials.BURROWER_ARMOR_MATERIAL, ArmorType.HELMET)));
        BURROWERS_CHESTPLATE = registerItem("burrowers_chestplate",
                settings -> new BurrowerArmorItem(settings.humanoidArmor(ModArmorMaterials.BURROWER_ARMOR_MATERIAL, ArmorType.CHESTPLATE)));
        BURROWERS_LEGGINGS = registerItem("burrowers_leggings",
                settings -> new BurrowerArmorItem(settings.humanoidArmor(ModArmorMaterials.BURROWER_ARMOR_MATERIAL, ArmorType.LEGGINGS)));
        BURROWERS_BOOTS = registerItem("burrowers_boots",
                settings -> new BurrowerArmorItem(settings.humanoidArmor(ModArmorMaterials.BURROWER_ARMOR_MATERIAL, ArmorType.BOOTS)));

        // Iron Root Items
        IRON_ROOT_SEEDS = registerItem("iron_root_seeds",
                settings -> new BlockItem(ModBlocks.IRON_ROOT_CROP, settings));
        
        // The egg gets an ENTITY_DATA component pairing ModEntities.HOARDER with an empty
        // CompoundTag, so it carries the entity type and no extra entity data; HOARDER is read
        // here, so it must already be set.
        HOARDER_SPAWN_EGG = registerItem("hoarder_spawn_egg",
                settings -> new SpawnEggItem(
                        settings.component(DataComponents.ENTITY_DATA,
                                TypedEntityData.of(
                                        ModEntities.HOARDER,
                                        new CompoundTag())))
        );

        // Deep Pouch Items
        // Empty Deep Pouch - stacks to 1
        DEEP_POUCH = registerItem("deep_pouch", settings -> new Item(settings.stacksTo(1)));
        // Filled Deep Pouch
        DEEP_POUCH_FILLED = registerItem("deep_pouch_filled", settings -> new FilledDeepPouchItem(settings.stacksTo(1)));

        // Add Jade to the Ingredients tab for creative mode
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.INGREDIENTS).register(entries -> {
            // This runs when the ingredients tab is built, after registration, so JADE is set by
            // then; it is the only item this file adds to any creative tab.
            entries.accept(JADE);
        });

        // Logged only after every registration above has returned without throwing.
        OreOverhaul.LOGGER.info("Mod Items registered successfully for oreoverhaul");
    }
}
