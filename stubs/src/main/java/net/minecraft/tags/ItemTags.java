// Stand-in for Minecraft's ItemTags: the vanilla item tags the mod names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public class ItemTags {
    public static final TagKey<Item> PLANKS = create("planks");
    public static final TagKey<Item> SWORDS = create("swords");
    public static final TagKey<Item> SPEARS = create("spears");
    public static final TagKey<Item> PICKAXES = create("pickaxes");
    public static final TagKey<Item> SHOVELS = create("shovels");
    public static final TagKey<Item> AXES = create("axes");
    public static final TagKey<Item> HOES = create("hoes");
    public static final TagKey<Item> HEAD_ARMOR_ENCHANTABLE = create("enchantable/head_armor");
    public static final TagKey<Item> CHEST_ARMOR_ENCHANTABLE = create("enchantable/chest_armor");
    public static final TagKey<Item> LEG_ARMOR_ENCHANTABLE = create("enchantable/leg_armor");
    public static final TagKey<Item> FOOT_ARMOR_ENCHANTABLE = create("enchantable/foot_armor");
    public static final TagKey<Item> TRIMMABLE_ARMOR = create("trimmable_armor");
    public static final TagKey<Item> COPPER_TOOL_MATERIALS = create("copper_tool_materials");

    private static TagKey<Item> create(String name) {
        // Each call yields a new TagKey here, while Minecraft hands back one interned key per
        // registry and name.
        return TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
    }
}
