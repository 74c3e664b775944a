// Stand-in for Fabric API's FabricBlockLootSubProvider, with the helpers of Minecraft's
// BlockLootSubProvider the mod calls: each block's loot table, written as loot_table/blocks/<id>.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import com.google.gson.JsonObject;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public abstract class FabricBlockLootSubProvider implements DataProvider {
    private final FabricPackOutput output;
    protected final HolderLookup.Provider registries;

    protected FabricBlockLootSubProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookup) {
        this.output = output;
        this.registries = registryLookup.join();
    }

    public abstract void generate();

    @Override
    public void run() {
        generate();
    }

    protected void add(Block block, LootTable.Builder table) {
        // The path comes from the registry id, while Minecraft uses the block's own loot table
        // key, which a block may override or lack.
        Identifier id = BuiltInRegistries.BLOCK.getKey(block);
        output.write("data", "loot_table", Identifier.fromNamespaceAndPath(id.getNamespace(), "blocks/" + id.getPath()), table.toJson());
    }

    protected void dropSelf(Block block) {
        add(block, createSingleItemTable(block));
    }

    /**
     * One of the item, unless an explosion destroys it.
     */
    protected LootTable.Builder createSingleItemTable(ItemLike item) {
        // Always adds the survives-explosion condition, while Minecraft skips it for items in its
        // explosion-resistant set.
        return LootTable.lootTable().withPool(LootPool.lootPool().setRolls(ConstantValue.exactly(1.0F))
                .add(LootItem.lootTableItem(item))
                .when(() -> DataProvider.json("condition", "minecraft:survives_explosion")));
    }

    /**
     * The block itself when mined with silk touch, else the entry.
     */
    protected LootTable.Builder createSilkTouchDispatchTable(Block block, LootPoolEntryContainer.Builder<?> entry) {
        return LootTable.lootTable().withPool(LootPool.lootPool().setRolls(ConstantValue.exactly(1.0F))
                .add(LootItem.lootTableItem(block).when(() -> DataProvider.json("condition", "minecraft:match_tool",
                        "enchantment", enchantment(Enchantments.SILK_TOUCH).key().identifier())).otherwise(entry)));
    }

    /**
     * Where the crop is grown, the grown item and seeds with a fortune bonus; else the seeds alone.
     */
    protected LootTable.Builder createCropDrops(Block block, Item grown, Item seeds, Supplier<JsonObject> grownCondition) {
        // Seeds get an ore-style fortune bonus here, while Minecraft's crop drops use a binomial
        // fortune bonus.
        return applyExplosionDecay(block, LootTable.lootTable()
                .withPool(LootPool.lootPool().setRolls(ConstantValue.exactly(1.0F))
                        .add(LootItem.lootTableItem(grown).when(grownCondition).otherwise(LootItem.lootTableItem(seeds))))
                .withPool(LootPool.lootPool().setRolls(ConstantValue.exactly(1.0F)).when(grownCondition)
                        .add(LootItem.lootTableItem(seeds).apply(ApplyBonusCount.addOreBonusCount(enchantment(Enchantments.FORTUNE))))));
    }

    /**
     * Explosions destroy part of what is dropped.
     */
    protected <T extends FunctionUserBuilder<T>> T applyExplosionDecay(ItemLike item, T builder) {
        // Ignores the item and always adds decay, while Minecraft leaves explosion-resistant items
        // whole.
        return builder.apply(() -> DataProvider.json("function", "minecraft:explosion_decay"));
    }

    private Holder<Enchantment> enchantment(ResourceKey<Enchantment> key) {
        return registries.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(key);
    }
}
