/*
 * Generates the mod's crafting and cooking recipes when the data generator runs. The Fabric base
 * class keeps the pack output and a future of registry lookups. Once that future resolves, it
 * calls createRecipeProvider with the lookup and a RecipeOutput. That method returns an anonymous
 * vanilla RecipeProvider, and buildRecipes on it declares the recipes. Each builder chain ends in
 * save(output), which hands the recipe and its unlock advancement to the exporter; a chain that
 * never reaches save writes nothing. The recipes cover silver smelting, jade storage, tool and
 * armor sets in jade, silver and mole fur, coal pieces and several gadgets.
 */
package net.telrotro.oreoverhaul.datagen;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.telrotro.oreoverhaul.block.ModBlocks;
import net.telrotro.oreoverhaul.item.ModItems;

/**
 * Subclass of the Fabric recipe provider whose work is to supply the recipe-building provider and
 * a provider name.
 */
public class ModRecipeProvider extends FabricRecipeProvider {
    /**
     * Both arguments go straight to the superclass, which holds them; nothing here waits on the
     * registries future.
     */
    public ModRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(output, registriesFuture);
    }

    /**
     * Called by the Fabric base after the registry lookup is ready. A new anonymous provider is
     * made on each call, so recipe definitions exist only inside buildRecipes and keep no state
     * between runs.
     */
    @Override
    protected RecipeProvider createRecipeProvider(HolderLookup.Provider wrapperLookup, RecipeOutput recipeExporter) {
        // The anonymous subclass's constructor stores the lookup and the exporter as fields of
        // RecipeProvider. The name output used in every save(output) below is that inherited
        // field, so it refers to recipeExporter.
        return new RecipeProvider(wrapperLookup, recipeExporter) {
            @Override
            public void buildRecipes() {
                // Inputs shared by both furnace methods below, which make one recipe per entry per
                // method: three inputs times two methods gives six recipes. List.of rejects null
                // elements, so a registry field that is still null at generation time fails here
                // with a NullPointerException.
                List<ItemLike> SILVER_SMELTABLES = List.of(ModItems.RAW_SILVER,
                        ModBlocks.SILVER_ORE,
                        ModBlocks.DEEPSLATE_SILVER_ORE);

                // Each smelt gives 0.25 experience and takes 200 ticks, which is 10 seconds at 20
                // ticks per second. The final string is the recipe book group shared by the
                // generated recipes.
                oreSmelting(SILVER_SMELTABLES, RecipeCategory.MISC,
                        CookingBookCategory.MISC, ModItems.SILVER_INGOT, 0.25F, 200, "pink_garnet");
                // Same inputs, output and experience as smelting, but at half the cook time, 100
                // ticks. The vanilla helper puts the cooking method into each recipe id, so these
                // ids do not clash with the smelting ones.
                oreBlasting(SILVER_SMELTABLES, RecipeCategory.MISC,
                        CookingBookCategory.MISC, ModItems.SILVER_INGOT, 0.25F, 100, "pink_garnet");

                // Makes two recipes: nine jade in a 3x3 grid packs into one jade block, and one
                // block unpacks into nine jade. The first category is used for the unpacking
                // recipe that yields jade, and the second for the packing recipe that yields the
                // block.
                nineBlockStorageRecipes(RecipeCategory.BUILDING_BLOCKS, ModItems.JADE,
                        RecipeCategory.DECORATIONS, ModBlocks.JADE_BLOCK);

                // Three gold ingots and a compass go in the top right, with jade in the
                // bottom-left corner. The pattern spans all three rows and columns, so it cannot
                // shift. At save time the builder checks that each pattern character has a define,
                // that each define is used, and that an unlock criterion exists; any mismatch
                // fails generation. getHasName builds the criterion name, and has() makes an
                // inventory trigger for the item.
                shaped(RecipeCategory.MISC, ModItems.JADE_DETECTOR)
                        .pattern(" GG")
                        .pattern(" CG")
                        .pattern("O  ")
                        .define('G', Items.GOLD_INGOT)
                        .define('C', Items.COMPASS)
                        .define('O', ModItems.JADE)
                        .unlockedBy(getHasName(ModItems.JADE), has(ModItems.JADE))
                        .save(output);

                // Blank columns are trimmed away, which leaves a 1x3 column: two jade over one
                // stick, placeable in any column of the grid.
                shaped(RecipeCategory.MISC, ModItems.JADE_SWORD)
                        .pattern(" J ")
                        .pattern(" J ")
                        .pattern(" S ")
                        .define('S', Items.STICK)
                        .define('J', ModItems.JADE)
                        .unlockedBy(getHasName(ModItems.JADE), has(ModItems.JADE))
                        .save(output);

                // Laid on a full 3x3 diagonal, so the spear cannot shift. Shaped recipes also
                // match their mirror image, so the diagonal running the other way crafts it too.
                shaped(RecipeCategory.MISC, ModItems.JADE_SPEAR)
                        .pattern("  J")
                        .pattern(" S ")
                        .pattern("S  ")
                        .define('S', Items.STICK)
                        .define('J', ModItems.JADE)
                        .unlockedBy(getHasName(ModItems.JADE), has(ModItems.JADE))
                        .save(output);

                // Three jade across the top and two sticks down the middle; this fills the full
                // width, so the recipe only fits one way.
                shaped(RecipeCategory.MISC, ModItems.JADE_PICKAXE)
                        .pattern("JJJ")
                        .pattern(" S ")
                        .pattern(" S ")
                        .define('S', Items.STICK)
                        .define('J', ModItems.JADE)
                        .unlockedBy(getHasName(ModItems.JADE), has(ModItems.JADE))
                        .save(output);

                // Trims to two columns wide: three jade around the head and two sticks. It fits in
                // the left or right pair of columns, and mirroring lets the head face either side.
                shaped(RecipeCategory.MISC, ModItems.JADE_AXE)
                        .pattern(" JJ")
                        .pattern(" SJ")
                        .pattern(" S ")
                        .define('S', Items.STICK)
                        .define('J', ModItems.JADE)
                        .unlockedBy(getHasName(ModItems.JADE), has(ModItems.JADE))
                        .save(output);

                // Trims to a 1x3 column: one jade over two sticks.
                shaped(RecipeCategory.MISC, ModItems.JADE_SHOVEL)
                        .pattern(" J ")
                        .pattern(" S ")
                        .pattern(" S ")
                        .define('S', Items.STICK)
                        .define('J', ModItems.JADE)
                        .unlockedBy(getHasName(ModItems.JADE), has(ModItems.JADE))
                        .save(output);

                // Trims to two columns wide: two jade over two sticks, mirrorable like the axe.
                shaped(RecipeCategory.MISC, ModItems.JADE_HOE)
                        .pattern(" JJ")
                        .pattern(" S ")
                        .pattern(" S ")
                        .define('S', Items.STICK)
                        .define('J', ModItems.JADE)
                        .unlockedBy(getHasName(ModItems.JADE), has(ModItems.JADE))
                        .save(output);

                // Shaped patterns are trimmed of blank rows and columns. Because of that, the
                // empty third row does not fix the helmet to the top of the grid; it matches in
                // either position. The boots below work the same way.
                shaped(RecipeCategory.MISC, ModItems.JADE_HELMET)
                        .pattern("JJJ")
                        .pattern("J J")
                        .pattern("   ")
                        .define('J', ModItems.JADE)
                        .unlockedBy(getHasName(ModItems.JADE), has(ModItems.JADE))
                        .save(output);

                // Uses eight jade, leaving the top-middle slot empty; the pattern fills the grid,
                // so it cannot shift.
                shaped(RecipeCategory.MISC, ModItems.JADE_CHESTPLATE)
                        .pattern("J J")
                        .pattern("JJJ")
                        .pattern("JJJ")
                        .define('J', ModItems.JADE)
                        .unlockedBy(getHasName(ModItems.JADE), has(ModItems.JADE))
                        .save(output);

                // Uses seven jade in a full 3x3 shape with the two centre-column slots below the
                // top row empty.
                shaped(RecipeCategory.MISC, ModItems.JADE_LEGGINGS)
                        .pattern("JJJ")
                        .pattern("J J")
                        .pattern("J J")
                        .define('J', ModItems.JADE)
                        .unlockedBy(getHasName(ModItems.JADE), has(ModItems.JADE))
                        .save(output);

                shaped(RecipeCategory.MISC, ModItems.JADE_BOOTS)
                        .pattern("   ")
                        .pattern("J J")
                        .pattern("J J")
                        .define('J', ModItems.JADE)
                        .unlockedBy(getHasName(ModItems.JADE), has(ModItems.JADE))
                        .save(output);

                // Silver armor repeats the jade armor shapes with silver ingots. The key letter J
                // is only a label, and define alone decides which item it stands for.
                shaped(RecipeCategory.MISC, ModItems.SILVER_HELMET)
                        .pattern("JJJ")
                        .pattern("J J")
                        .pattern("   ")
                        .define('J', ModItems.SILVER_INGOT)
                        .unlockedBy(getHasName(ModItems.SILVER_INGOT), has(ModItems.SILVER_INGOT))
                        .save(output);

                // Eight silver ingots, the same shape as the jade chestplate.
                shaped(RecipeCategory.MISC, ModItems.SILVER_CHESTPLATE)
                        .pattern("J J")
                        .pattern("JJJ")
                        .pattern("JJJ")
                        .define('J', ModItems.SILVER_INGOT)
                        .unlockedBy(getHasName(ModItems.SILVER_INGOT), has(ModItems.SILVER_INGOT))
                        .save(output);

                // Seven silver ingots, the same shape as the jade leggings.
                shaped(RecipeCategory.MISC, ModItems.SILVER_LEGGINGS)
                        .pattern("JJJ")
                        .pattern("J J")
                        .pattern("J J")
                        .define('J', ModItems.SILVER_INGOT)
                        .unlockedBy(getHasName(ModItems.SILVER_INGOT), has(ModItems.SILVER_INGOT))
                        .save(output);

                // Four ingots; trimming lets these boots match in either the top two or the bottom
                // two rows.
                shaped(RecipeCategory.MISC, ModItems.SILVER_BOOTS)
                        .pattern("   ")
                        .pattern("J J")
                        .pattern("J J")
                        .define('J', ModItems.SILVER_INGOT)
                        .unlockedBy(getHasName(ModItems.SILVER_INGOT), has(ModItems.SILVER_INGOT))
                        .save(output);

                // Mole-fur headpiece in the helmet shape, five fur. Its unlock, like the rest of
                // this set, fires on holding mole fur.
                shaped(RecipeCategory.MISC, ModItems.BURROWERS_HOOD)
                        .pattern("JJJ")
                        .pattern("J J")
                        .pattern("   ")
                        .define('J', ModItems.MOLE_FUR)
                        .unlockedBy(getHasName(ModItems.MOLE_FUR), has(ModItems.MOLE_FUR))
                        .save(output);

                // Eight mole fur, chestplate shape.
                shaped(RecipeCategory.MISC, ModItems.BURROWERS_CHESTPLATE)
                        .pattern("J J")
                        .pattern("JJJ")
                        .pattern("JJJ")
                        .define('J', ModItems.MOLE_FUR)
                        .unlockedBy(getHasName(ModItems.MOLE_FUR), has(ModItems.MOLE_FUR))
                        .save(output);

                // Seven mole fur, leggings shape.
                shaped(RecipeCategory.MISC, ModItems.BURROWERS_LEGGINGS)
                        .pattern("JJJ")
                        .pattern("J J")
                        .pattern("J J")
                        .define('J', ModItems.MOLE_FUR)
                        .unlockedBy(getHasName(ModItems.MOLE_FUR), has(ModItems.MOLE_FUR))
                        .save(output);

                // Four mole fur, boots shape.
                shaped(RecipeCategory.MISC, ModItems.BURROWERS_BOOTS)
                        .pattern("   ")
                        .pattern("J J")
                        .pattern("J J")
                        .define('J', ModItems.MOLE_FUR)
                        .unlockedBy(getHasName(ModItems.MOLE_FUR), has(ModItems.MOLE_FUR))
                        .save(output);

                // One coal splits into nine pieces, and the 3x3 recipe below joins nine pieces
                // into one coal. Both counts must stay at nine. If one side changes, repeated
                // crafting creates or loses coal.
                shapeless(RecipeCategory.MISC, ModItems.COAL_PIECE, 9)
                        .requires(Items.COAL)
                        .unlockedBy(getHasName(Items.COAL), has(Items.COAL))
                        .save(output);

                // Shapeless, so charcoal and sulfur dust can sit in any two slots. The unlock
                // fires only on charcoal; holding sulfur dust alone does not unlock it.
                shapeless(RecipeCategory.MISC, Items.GUNPOWDER, 1)
                        .requires(Items.CHARCOAL)
                        .requires(ModItems.SULFUR_DUST)
                        .unlockedBy(getHasName(Items.CHARCOAL), has(Items.CHARCOAL))
                        .save(output);

                // Trim leaves nothing to remove here, so the recipe needs all nine slots of a
                // crafting table and cannot be made in the 2x2 inventory grid.
                shaped(RecipeCategory.MISC, Items.COAL)
                        .pattern("JJJ")
                        .pattern("JJJ")
                        .pattern("JJJ")
                        .define('J', ModItems.COAL_PIECE)
                        .unlockedBy(getHasName(ModItems.COAL_PIECE), has(ModItems.COAL_PIECE))
                        .save(output);

                // Two copper ingots down the centre, redstone on each side and dried kelp at the
                // bottom, with the corners empty.
                shaped(RecipeCategory.MISC, ModItems.COPPER_BATTERY)
                        .pattern(" C ")
                        .pattern("RCR")
                        .pattern(" K ")
                        .define('C', Items.COPPER_INGOT)
                        .define('R', Items.REDSTONE)
                        .define('K', Items.DRIED_KELP)
                        .unlockedBy(getHasName(Items.COPPER_INGOT), has(Items.COPPER_INGOT))
                        .save(output);

                // Yields two coal humus from five coal pieces, two rotten flesh and one dirt, so
                // each humus costs 2.5 pieces.
                shaped(RecipeCategory.MISC, ModItems.COAL_HUMUS, 2)
                        .pattern(" J ")
                        .pattern("RJR")
                        .pattern("JDJ")
                        .define('R', Items.ROTTEN_FLESH)
                        .define('D', Items.DIRT)
                        .define('J', ModItems.COAL_PIECE)
                        .unlockedBy(getHasName(ModItems.COAL_PIECE), has(ModItems.COAL_PIECE))
                        .save(output);

                // Eight coal humus around one guano. Humus comes in pairs, so a block takes four
                // humus crafts: 20 coal pieces, 8 rotten flesh and 4 dirt. The unlock fires on
                // coal pieces, not on humus.
                shaped(RecipeCategory.MISC, ModBlocks.COAL_HUMUS_BLOCK, 1)
                        .pattern("CCC")
                        .pattern("CGC")
                        .pattern("CCC")
                        .define('G', ModItems.GUANO)
                        .define('C', ModItems.COAL_HUMUS)
                        .unlockedBy(getHasName(ModItems.COAL_PIECE), has(ModItems.COAL_PIECE))
                        .save(output);

                // Four string, three ink sacs and one phantom membrane, with the top-middle slot
                // empty.
                shaped(RecipeCategory.MISC, ModItems.DEEP_POUCH)
                        .pattern("G G")
                        .pattern("COC")
                        .pattern("GCG")
                        .define('G', Items.STRING)
                        .define('C', Items.INK_SAC)
                        .define('O', Items.PHANTOM_MEMBRANE)
                        .unlockedBy(getHasName(Items.STRING), has(Items.STRING))
                        .save(output);

                // Uses one lapis block, one redstone block and five iron blocks. Only the two
                // slots beside the centre stay empty.
                shaped(RecipeCategory.MISC, ModBlocks.MAGNET, 1)
                        .pattern("RED")
                        .pattern(" E ")
                        .pattern("EEE")
                        .define('R', Items.LAPIS_BLOCK)
                        .define('D', Items.REDSTONE_BLOCK)
                        .define('E', Items.IRON_BLOCK)
                        .unlockedBy(getHasName(Items.IRON_BLOCK), has(Items.IRON_BLOCK))
                        .save(output);

                // A 2x2 of four cryo shards, which fits the inventory grid as well as any 2x2 area
                // of a crafting table. No reverse recipe is defined in this method.
                shaped(RecipeCategory.MISC, ModBlocks.CRYO_BLOCK, 1)
                        .pattern("RR")
                        .pattern("RR")
                        .define('R', ModItems.CRYO_SHARD)
                        .unlockedBy(getHasName(ModItems.CRYO_SHARD), has(ModItems.CRYO_SHARD))
                        .save(output);

                // The silver tools below reuse the jade tool shapes with silver ingots, so each
                // fits the grid in the same positions as its jade counterpart.
                shaped(RecipeCategory.MISC, ModItems.SILVER_SWORD)
                        .pattern(" J ")
                        .pattern(" J ")
                        .pattern(" S ")
                        .define('S', Items.STICK)
                        .define('J', ModItems.SILVER_INGOT)
                        .unlockedBy(getHasName(ModItems.SILVER_INGOT), has(ModItems.SILVER_INGOT))
                        .save(output);

                // Full diagonal, which matches this way or mirrored.
                shaped(RecipeCategory.MISC, ModItems.SILVER_SPEAR)
                        .pattern("  J")
                        .pattern(" S ")
                        .pattern("S  ")
                        .define('S', Items.STICK)
                        .define('J', ModItems.SILVER_INGOT)
                        .unlockedBy(getHasName(ModItems.SILVER_INGOT), has(ModItems.SILVER_INGOT))
                        .save(output);

                // Three ingots and two sticks, filling the full width.
                shaped(RecipeCategory.MISC, ModItems.SILVER_PICKAXE)
                        .pattern("JJJ")
                        .pattern(" S ")
                        .pattern(" S ")
                        .define('S', Items.STICK)
                        .define('J', ModItems.SILVER_INGOT)
                        .unlockedBy(getHasName(ModItems.SILVER_INGOT), has(ModItems.SILVER_INGOT))
                        .save(output);

                // Two columns wide and mirrorable.
                shaped(RecipeCategory.MISC, ModItems.SILVER_AXE)
                        .pattern(" JJ")
                        .pattern(" SJ")
                        .pattern(" S ")
                        .define('S', Items.STICK)
                        .define('J', ModItems.SILVER_INGOT)
                        .unlockedBy(getHasName(ModItems.SILVER_INGOT), has(ModItems.SILVER_INGOT))
                        .save(output);

                // One ingot over two sticks in any column.
                shaped(RecipeCategory.MISC, ModItems.SILVER_SHOVEL)
                        .pattern(" J ")
                        .pattern(" S ")
                        .pattern(" S ")
                        .define('S', Items.STICK)
                        .define('J', ModItems.SILVER_INGOT)
                        .unlockedBy(getHasName(ModItems.SILVER_INGOT), has(ModItems.SILVER_INGOT))
                        .save(output);

                // Two ingots over two sticks, mirrorable.
                shaped(RecipeCategory.MISC, ModItems.SILVER_HOE)
                        .pattern(" JJ")
                        .pattern(" S ")
                        .pattern(" S ")
                        .define('S', Items.STICK)
                        .define('J', ModItems.SILVER_INGOT)
                        .unlockedBy(getHasName(ModItems.SILVER_INGOT), has(ModItems.SILVER_INGOT))
                        .save(output);

                // The ingredient for S is the planks item tag, so any plank type fits each slot
                // and types can be mixed within one craft. The recipe takes six planks, two hay
                // bales and one echo shard.
                shaped(RecipeCategory.MISC, ModBlocks.BAT_NESTING_BOX)
                        .pattern("SJS")
                        .pattern("SES")
                        .pattern("SJS")
                        .define('S', ItemTags.PLANKS)
                        .define('J', Blocks.HAY_BLOCK)
                        .define('E', Items.ECHO_SHARD)
                        .unlockedBy(getHasName(Items.ECHO_SHARD), has(Items.ECHO_SHARD))
                        .save(output);

                // Six copper ingots and two iron ingots form a shell with an empty centre. The
                // unlock fires on guano, the same trigger as the two bombs that use this shell.
                shaped(RecipeCategory.MISC, ModItems.BOMB_SHELL)
                        .pattern("EEC")
                        .pattern("C C")
                        .pattern("CCC")
                        .define('C', Items.COPPER_INGOT)
                        .define('E', Items.IRON_INGOT)
                        .unlockedBy(getHasName(ModItems.GUANO), has(ModItems.GUANO))
                        .save(output);

                // One shell in the centre, with one fire charge, three guano and four sulfur dust
                // around it; each craft uses up the shell.
                shaped(RecipeCategory.MISC, ModItems.FIRE_BOMB)
                        .pattern("SFS")
                        .pattern("GCG")
                        .pattern("SGS")
                        .define('C', ModItems.BOMB_SHELL)
                        .define('G', ModItems.GUANO)
                        .define('S', ModItems.SULFUR_DUST)
                        .define('F', Items.FIRE_CHARGE)
                        .unlockedBy(getHasName(ModItems.GUANO), has(ModItems.GUANO))
                        .save(output);

                // Same layout as the fire bomb, with charcoal in the S slots and an ink sac in
                // place of the fire charge.
                shaped(RecipeCategory.MISC, ModItems.SMOKE_BOMB)
                        .pattern("SFS")
                        .pattern("GCG")
                        .pattern("SGS")
                        .define('C', ModItems.BOMB_SHELL)
                        .define('G', ModItems.GUANO)
                        .define('S', Items.CHARCOAL)
                        .define('F', Items.INK_SAC)
                        .unlockedBy(getHasName(ModItems.GUANO), has(ModItems.GUANO))
                        .save(output);

                // Eight cryo shards surround a single magma cream. Frozen magma in turn costs
                // three per drill, below, so one drill uses 24 shards.
                shaped(RecipeCategory.MISC, ModItems.FROZEN_MAGMA)
                        .pattern("JJJ")
                        .pattern("JMJ")
                        .pattern("JJJ")
                        .define('J', ModItems.CRYO_SHARD)
                        .define('M', Items.MAGMA_CREAM)
                        .unlockedBy(getHasName(ModItems.CRYO_SHARD), has(ModItems.CRYO_SHARD))
                        .save(output);

                // Three frozen magma across the top, two copper blocks down the left and a
                // redstone block beside them. The shape fills three rows and columns, so it only
                // shifts by mirroring. The M slots take only the single item returned by
                // weathering().unaffected().
                shaped(RecipeCategory.MISC, ModItems.COPPER_DRILL)
                        .pattern("JJJ")
                        .pattern("MR ")
                        .pattern("M  ")
                        .define('J', ModItems.FROZEN_MAGMA)
                        .define('M', Items.COPPER_BLOCK.weathering().unaffected())
                        .define('R', Items.REDSTONE_BLOCK)
                        .unlockedBy(getHasName(ModItems.FROZEN_MAGMA), has(ModItems.FROZEN_MAGMA))
                        .save(output);
            }
        };
    }

    /**
     * DataProvider.getName supplies the label that the data generator uses for this provider.
     */
    @Override
    public String getName() {
        return "";
    }
}
