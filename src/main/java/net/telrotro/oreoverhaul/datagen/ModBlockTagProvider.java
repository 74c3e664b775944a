/*
 * Fills block tags during data generation: which mod blocks a pickaxe mines, the minimum vanilla
 * tool tier for each, the mod's own tool tier tags, and the crops tag for the iron root crop. Each
 * block is turned into a registry key by the key helper before it is added.
 */
package net.telrotro.oreoverhaul.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagsProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.telrotro.oreoverhaul.block.ModBlocks;
import net.telrotro.oreoverhaul.util.ModTags;

public class ModBlockTagProvider extends FabricTagsProvider.BlockTagsProvider {

    public ModBlockTagProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void addTags(HolderLookup.Provider wrapperLookup) {
        // Every mod block placed in a tier tag below also appears here.
        this.builder(BlockTags.MINEABLE_WITH_PICKAXE)
                .add(key(ModBlocks.JADE_ORE))
                .add(key(ModBlocks.DEEPSLATE_JADE_ORE))
                .add(key(ModBlocks.NETHER_SULFUR_ORE))
                .add(key(ModBlocks.CRYO_BLOCK))
                .add(key(ModBlocks.SILVER_ORE))
                .add(key(ModBlocks.DEEPSLATE_SILVER_ORE))
                .add(key(ModBlocks.JADE_ORE))
                .add(key(ModBlocks.JADE_BLOCK))
                .add(key(ModBlocks.CRYO_ORE))
                .add(key(ModBlocks.FROZEN_STONE))
                .add(key(ModBlocks.SULFUR_ORE))
                .add(key(ModBlocks.TUFF_SULFUR_ORE));

        // Iron tier: a stone or weaker pickaxe is not the correct tool for these blocks.
        this.builder(BlockTags.NEEDS_IRON_TOOL)
                .add(key(ModBlocks.JADE_ORE))
                .add(key(ModBlocks.DEEPSLATE_JADE_ORE))
                .add(key(ModBlocks.NETHER_SULFUR_ORE))
                .add(key(ModBlocks.JADE_BLOCK))
                .add(key(ModBlocks.CRYO_ORE))
                .add(key(ModBlocks.SULFUR_ORE))
                .add(key(ModBlocks.TUFF_SULFUR_ORE));

        this.builder(BlockTags.NEEDS_STONE_TOOL)
                .add(key(ModBlocks.SILVER_ORE))
                .add(key(ModBlocks.DEEPSLATE_SILVER_ORE));

        // Obsidian goes into the vanilla diamond tag, and through the addTag below it also ends up
        // in the jade tool tag.
        this.builder(BlockTags.NEEDS_DIAMOND_TOOL)
                .add(key(Blocks.OBSIDIAN));

     // Mod tool tier tags
        this.builder(ModTags.Blocks.NEEDS_JADE_TOOL)
                .addTag(BlockTags.NEEDS_DIAMOND_TOOL);

        // addTag nests the whole vanilla tag by reference, so these mod tags take in whatever
        // NEEDS_IRON_TOOL holds, not only the blocks listed above; the jade tag likewise takes in
        // all of NEEDS_DIAMOND_TOOL.
        this.builder(ModTags.Blocks.NEEDS_SILVER_TOOL)
                .addTag(BlockTags.NEEDS_IRON_TOOL);

        this.builder(ModTags.Blocks.NEEDS_DRILL_TOOL)
                .addTag(BlockTags.NEEDS_IRON_TOOL);

        // Puts the iron root crop into the vanilla crops tag.
        this.builder(BlockTags.CROPS)
                .add(key(ModBlocks.IRON_ROOT_CROP));

    }

    /**
     * Reads the key from the block's built-in registry holder, so the block must already be
     * registered when tags are generated.
     */
    private static ResourceKey<Block> key(Block block) {
        return block.builtInRegistryHolder().key();
    }
}
