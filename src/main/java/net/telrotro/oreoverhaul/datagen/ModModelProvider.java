/*
 * Writes the client-side blockstate and model files for this mod's blocks and items during data
 * generation. The data generator builds the provider with a pack output and then calls the block
 * method and the item method. Each method receives a vanilla generator that collects one entry per
 * call and turns it into JSON. The two methods share no state, and every line is an independent
 * registration, so adding a block or item means adding one matching call to the right method.
 */
package net.telrotro.oreoverhaul.datagen;

import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.telrotro.oreoverhaul.block.ModBlocks;
import net.telrotro.oreoverhaul.block.custom.IronRootCropBlock;
import net.telrotro.oreoverhaul.item.ModArmorMaterials;
import net.telrotro.oreoverhaul.item.ModItems;

/**
 * The methods only declare which model shape each block or item gets; the FabricModelProvider base
 * decides when they run and writes the results.
 */
public class ModModelProvider extends FabricModelProvider {
    /**
     * The output gives the base class the mod and the generated-resources folder the files are
     * written to.
     */
    public ModModelProvider(FabricPackOutput output) {
        super(output);
    }

    /**
     * The generated models refer to textures by each block's registry name, so every block listed
     * here needs a texture at that matching path.
     */
    @Override
    public void generateBlockStateModels(BlockModelGenerators blockStateModelGenerator) {
        // Each trivial cube gets a single-variant blockstate and a cube_all model, so all six
        // faces share one texture.
        blockStateModelGenerator.createTrivialCube(ModBlocks.JADE_ORE);
        blockStateModelGenerator.createTrivialCube(ModBlocks.DEEPSLATE_JADE_ORE);
        blockStateModelGenerator.createTrivialCube(ModBlocks.JADE_BLOCK);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SILVER_ORE);
        blockStateModelGenerator.createTrivialCube(ModBlocks.DEEPSLATE_SILVER_ORE);
        blockStateModelGenerator.createTrivialCube(ModBlocks.NETHER_SULFUR_ORE);
        blockStateModelGenerator.createTrivialCube(ModBlocks.SULFUR_ORE);
        blockStateModelGenerator.createTrivialCube(ModBlocks.TUFF_SULFUR_ORE);
        blockStateModelGenerator.createTrivialCube(ModBlocks.FROZEN_STONE);
        blockStateModelGenerator.createTrivialCube(ModBlocks.CRYO_BLOCK);
        blockStateModelGenerator.createTrivialCube(ModBlocks.CRYO_ORE);
        // The calls below use other shapes. IRON_ROOT becomes two crossed planes with no biome
        // tint. IRON_ROOT_CROP maps its AGE values in order to stage models 0, 1, 2 and 3, one
        // stage number per age value, so age 2 shows the stage-2 texture.
        blockStateModelGenerator.createTrivialCube(ModBlocks.COAL_HUMUS_BLOCK);

        // x shape
        blockStateModelGenerator.createCrossBlock(ModBlocks.IRON_ROOT, BlockModelGenerators.PlantType.NOT_TINTED);

        // crop blocks
        blockStateModelGenerator.createCropBlock(ModBlocks.IRON_ROOT_CROP, IronRootCropBlock.AGE, 0, 1, 2, 3);
    }

    /**
     * FLAT_ITEM renders the sprite as an ordinary held item, while FLAT_HANDHELD_ITEM tilts it in
     * the hand the way tools are held.
     */
    @Override
    public void generateItemModels(ItemModelGenerators itemModelGenerator) {
        // normal items
        itemModelGenerator.generateFlatItem(ModItems.JADE, ModelTemplates.FLAT_ITEM);
        // Plain materials and consumables use the ordinary flat template.
        itemModelGenerator.generateFlatItem(ModItems.FROZEN_MAGMA, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.COPPER_DRILL, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.GUANO, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.BOMB_SHELL, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.SMOKE_BOMB, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.FIRE_BOMB, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.MOLE_FUR, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.RAW_SILVER, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.SILVER_INGOT, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.COPPER_BATTERY, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.CRYO_SHARD, ModelTemplates.FLAT_ITEM);

        // tool items
        itemModelGenerator.generateFlatItem(ModItems.JADE_DETECTOR, ModelTemplates.FLAT_HANDHELD_ITEM);
        // Swords and tools use the handheld template so they sit angled in the player's hand.
        itemModelGenerator.generateFlatItem(ModItems.JADE_SWORD, ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.JADE_PICKAXE, ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.JADE_SHOVEL, ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.JADE_AXE, ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.JADE_HOE, ModelTemplates.FLAT_HANDHELD_ITEM);

        // This group goes back to the plain flat template because these items are materials, not
        // tools.
        itemModelGenerator.generateFlatItem(ModItems.SULFUR_DUST, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.COAL_PIECE, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.COAL_HUMUS, ModelTemplates.FLAT_ITEM);

        // The empty and filled pouch are separate items, so each needs its own model and texture.
        itemModelGenerator.generateFlatItem(ModItems.DEEP_POUCH, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.DEEP_POUCH_FILLED, ModelTemplates.FLAT_ITEM);

        // The silver tool set mirrors the jade one and uses the same handheld template.
        itemModelGenerator.generateFlatItem(ModItems.SILVER_SWORD, ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.SILVER_PICKAXE, ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.SILVER_SHOVEL, ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.SILVER_AXE, ModelTemplates.FLAT_HANDHELD_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.SILVER_HOE, ModelTemplates.FLAT_HANDHELD_ITEM);

        // spawn items
        itemModelGenerator.generateFlatItem(ModItems.HOARDER_SPAWN_EGG, ModelTemplates.FLAT_ITEM);

        // armor items
        itemModelGenerator.generateTrimmableItem(ModItems.JADE_HELMET, ModArmorMaterials.JADE_KEY, ItemModelGenerators.TRIM_PREFIX_HELMET, false);
        // Armor pieces get a base model plus an overlay variant for each trim material. The
        // overlay is selected by the equipment asset key and the per-slot trim prefix, and false
        // marks the piece as not dyeable.
        itemModelGenerator.generateTrimmableItem(ModItems.JADE_CHESTPLATE, ModArmorMaterials.JADE_KEY, ItemModelGenerators.TRIM_PREFIX_CHESTPLATE, false);
        itemModelGenerator.generateTrimmableItem(ModItems.JADE_LEGGINGS, ModArmorMaterials.JADE_KEY, ItemModelGenerators.TRIM_PREFIX_LEGGINGS, false);
        itemModelGenerator.generateTrimmableItem(ModItems.JADE_BOOTS, ModArmorMaterials.JADE_KEY, ItemModelGenerators.TRIM_PREFIX_BOOTS, false);

        // The silver set uses its own equipment asset key, so its trims follow the silver armor
        // asset.
        itemModelGenerator.generateTrimmableItem(ModItems.SILVER_HELMET, ModArmorMaterials.SILVER_KEY, ItemModelGenerators.TRIM_PREFIX_HELMET, false);
        itemModelGenerator.generateTrimmableItem(ModItems.SILVER_CHESTPLATE, ModArmorMaterials.SILVER_KEY, ItemModelGenerators.TRIM_PREFIX_CHESTPLATE, false);
        itemModelGenerator.generateTrimmableItem(ModItems.SILVER_LEGGINGS, ModArmorMaterials.SILVER_KEY, ItemModelGenerators.TRIM_PREFIX_LEGGINGS, false);
        itemModelGenerator.generateTrimmableItem(ModItems.SILVER_BOOTS, ModArmorMaterials.SILVER_KEY, ItemModelGenerators.TRIM_PREFIX_BOOTS, false);

        // The burrower pieces follow the same slot order, so the hood uses the helmet trim prefix.
        itemModelGenerator.generateTrimmableItem(ModItems.BURROWERS_HOOD, ModArmorMaterials.BURROWER_KEY, ItemModelGenerators.TRIM_PREFIX_HELMET, false);
        itemModelGenerator.generateTrimmableItem(ModItems.BURROWERS_CHESTPLATE, ModArmorMaterials.BURROWER_KEY, ItemModelGenerators.TRIM_PREFIX_CHESTPLATE, false);
        itemModelGenerator.generateTrimmableItem(ModItems.BURROWERS_LEGGINGS, ModArmorMaterials.BURROWER_KEY, ItemModelGenerators.TRIM_PREFIX_LEGGINGS, false);
        itemModelGenerator.generateTrimmableItem(ModItems.BURROWERS_BOOTS, ModArmorMaterials.BURROWER_KEY, ItemModelGenerators.TRIM_PREFIX_BOOTS, false);
    }
}
