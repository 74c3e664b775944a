package net.telrotro.oreoverhaul.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

/**
 * Arguments are the blocks the tool cannot harvest, durability, mining speed, attack damage
 * bonus, enchantability and the repair items. Jade keeps the figures of the older Jade tier and
 * mines what a diamond tool mines; silver and the drill mine what an iron tool mines.
 */
public class ModToolMaterials {
    public static final ToolMaterial JADE = new ToolMaterial(BlockTags.INCORRECT_FOR_DIAMOND_TOOL,
            1000, 8.5F, 3.5F, 20, repairTag("jade_tool_materials"));
    public static final ToolMaterial SILVER = new ToolMaterial(BlockTags.INCORRECT_FOR_IRON_TOOL,
            300, 6.5F, 2.0F, 18, repairTag("silver_tool_materials"));
    /**
     * 382 uses; repaired as the copper tools are.
     */
    public static final ToolMaterial DRILL = new ToolMaterial(BlockTags.INCORRECT_FOR_IRON_TOOL,
            382, 9.0F, 2.0F, 10, ToolMaterial.COPPER.repairItems());

    static TagKey<Item> repairTag(String name) {
        return TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("oreoverhaul", name));
    }
}
