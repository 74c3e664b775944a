/*
 * Fills item tags during data generation: the vanilla tool-type tags for the jade and silver tools
 * and the copper drill, the per-slot enchantable tags and the trimmable tag for both armor sets,
 * and the repair tags of the mod's tool and armor materials. Each item is converted to a registry
 * key by the key helper before it is added.
 */
package net.telrotro.oreoverhaul.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagsProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.telrotro.oreoverhaul.item.ModArmorMaterials;
import net.telrotro.oreoverhaul.item.ModItems;
import net.telrotro.oreoverhaul.item.ModToolMaterials;

public class ModItemTagProvider extends FabricTagsProvider.ItemTagsProvider {

    public ModItemTagProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> completableFuture) {
        super(output, completableFuture);
    }

    @Override
    protected void addTags(HolderLookup.Provider wrapperLookup) {
        this.builder(ItemTags.SWORDS)
                .add(key(ModItems.JADE_SWORD))
                .add(key(ModItems.SILVER_SWORD));

        this.builder(ItemTags.SPEARS)
                .add(key(ModItems.JADE_SPEAR))
                .add(key(ModItems.SILVER_SPEAR));

        // The copper drill joins the two pickaxes here, so anything that checks this tag treats it
        // as a pickaxe.
        this.builder(ItemTags.PICKAXES)
                .add(key(ModItems.JADE_PICKAXE))
                .add(key(ModItems.SILVER_PICKAXE))
                .add(key(ModItems.COPPER_DRILL));

        this.builder(ItemTags.SHOVELS)
                .add(key(ModItems.JADE_SHOVEL))
                .add(key(ModItems.SILVER_SHOVEL));

        this.builder(ItemTags.AXES)
                .add(key(ModItems.JADE_AXE))
                .add(key(ModItems.SILVER_AXE));

        this.builder(ItemTags.HOES)
                .add(key(ModItems.JADE_HOE))
                .add(key(ModItems.SILVER_HOE));

        // The four enchantable tags are per armor slot; each piece goes into its own slot's tag so
        // that slot's enchantments can apply to it.
        this.builder(ItemTags.HEAD_ARMOR_ENCHANTABLE)
                .add(key(ModItems.JADE_HELMET))
                .add(key(ModItems.SILVER_HELMET));

        this.builder(ItemTags.CHEST_ARMOR_ENCHANTABLE)
                .add(key(ModItems.JADE_CHESTPLATE))
                .add(key(ModItems.SILVER_CHESTPLATE));

        this.builder(ItemTags.LEG_ARMOR_ENCHANTABLE)
                .add(key(ModItems.JADE_LEGGINGS))
                .add(key(ModItems.SILVER_LEGGINGS));

        this.builder(ItemTags.FOOT_ARMOR_ENCHANTABLE)
                .add(key(ModItems.JADE_BOOTS))
                .add(key(ModItems.SILVER_BOOTS));

        // All eight armor pieces from both sets accept armor trims.
        this.builder(ItemTags.TRIMMABLE_ARMOR)
                .add(key(ModItems.JADE_HELMET))
                .add(key(ModItems.JADE_CHESTPLATE))
                .add(key(ModItems.JADE_LEGGINGS))
                .add(key(ModItems.JADE_BOOTS))
                .add(key(ModItems.SILVER_HELMET))
                .add(key(ModItems.SILVER_CHESTPLATE))
                .add(key(ModItems.SILVER_LEGGINGS))
                .add(key(ModItems.SILVER_BOOTS));

        // What each material is repaired with; the drill uses the vanilla copper tools' tag.
        this.builder(ModToolMaterials.JADE.repairItems())
                .add(key(ModItems.JADE));

        // repairItems() returns a tag key, so filling that tag is what makes silver ingots repair
        // silver tools.
        this.builder(ModToolMaterials.SILVER.repairItems())
                .add(key(ModItems.SILVER_INGOT));

        // The burrower armor material reads its repair ingredient from this tag, which holds only
        // mole fur.
        this.builder(ModArmorMaterials.BURROWER_ARMOR_MATERIAL.repairIngredient())
                .add(key(ModItems.MOLE_FUR));
    }
    /**
     * Resolves an item to its key through the built-in registry holder, so the item has to be
     * registered first.
     */
    private static ResourceKey<Item> key(Item item) {
        return item.builtInRegistryHolder().key();
    }
}
