// Stand-in for Minecraft's Items: the vanilla items the mod reads, registered as minecraft:*.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Items {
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

    private static Item register(String name) {
        Identifier id = Identifier.withDefaultNamespace(name);
        return Registry.register(BuiltInRegistries.ITEM, id, new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id))));
    }
}
