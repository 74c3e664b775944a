// Stand-in for Minecraft's Items: the vanilla items the mod reads, registered as minecraft:*.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Items {
    /**
     * A plain item here; the game's air item is a block item for the air block.
     */
    public static final Item AIR = register("air");
    public static final Item COAL = register("coal");
    public static final Item DIAMOND = register("diamond");
    public static final Item RAW_IRON = register("raw_iron");
    public static final Item RAW_COPPER = register("raw_copper");
    public static final Item RAW_GOLD = register("raw_gold");
    public static final Item REDSTONE = register("redstone");
    public static final Item LAPIS_LAZULI = register("lapis_lazuli");
    public static final Item QUARTZ = register("quartz");
    public static final Item AMETHYST_SHARD = register("amethyst_shard");
    public static final Item SLIME_BALL = register("slime_ball");
    public static final Item ECHO_SHARD = register("echo_shard");
    public static final Item FLINT = register("flint");
    public static final Item EMERALD = register("emerald");
    public static final Item WHEAT_SEEDS = register("wheat_seeds");
    public static final Item GOLD_INGOT = register("gold_ingot");
    public static final Item IRON_INGOT = register("iron_ingot");
    public static final Item IRON_NUGGET = register("iron_nugget");
    public static final Item COPPER_INGOT = register("copper_ingot");
    public static final Item COMPASS = register("compass");
    public static final Item STICK = register("stick");
    public static final Item GUNPOWDER = register("gunpowder");
    public static final Item CHARCOAL = register("charcoal");
    public static final Item DRIED_KELP = register("dried_kelp");
    public static final Item ROTTEN_FLESH = register("rotten_flesh");
    public static final Item STRING = register("string");
    public static final Item INK_SAC = register("ink_sac");
    public static final Item PHANTOM_MEMBRANE = register("phantom_membrane");
    public static final Item FIRE_CHARGE = register("fire_charge");
    public static final Item MAGMA_CREAM = register("magma_cream");
    /**
     * These block items are plain items in this stub, unlike the game's, so they are not entered
     * for Item.byBlock.
     */
    public static final Item DIRT = register("dirt");
    public static final Item LAPIS_BLOCK = register("lapis_block");
    public static final Item REDSTONE_BLOCK = register("redstone_block");
    public static final Item IRON_BLOCK = register("iron_block");
    public static final WeatheringCopperItems COPPER_BLOCK = new WeatheringCopperItems(register("copper_block"));
    public static final Item COBBLESTONE = registerBlock(Blocks.COBBLESTONE);
    public static final Item HAY_BLOCK = registerBlock(Blocks.HAY_BLOCK);

    private static Item register(String name) {
        Identifier id = Identifier.withDefaultNamespace(name);
        return Registry.register(BuiltInRegistries.ITEM, id, new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id))));
    }

    private static Item registerBlock(Block block) {
        Identifier id = BuiltInRegistries.BLOCK.getKey(block);
        return Registry.register(BuiltInRegistries.ITEM, id, new BlockItem(block, new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id))));
    }
}
