/*
 * Generates block loot tables. Ores drop their item with fortune and silk touch handled by
 * multipleOreDrops, and some blocks drop themselves or cobblestone. The iron root block adds
 * chance-based pools from chanceLootPool, and the iron root crop uses vanilla crop drops that
 * depend on ripeness. Each table is registered with add or dropSelf inside generate.
 */
package net.telrotro.oreoverhaul.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootSubProvider;
import net.minecraft.advancements.predicates.StatePropertiesPredicate;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.telrotro.oreoverhaul.block.ModBlocks;
import net.telrotro.oreoverhaul.block.custom.IronRootCropBlock;
import net.telrotro.oreoverhaul.item.ModItems;

public class ModLootTableProvider extends FabricBlockLootSubProvider {

    public ModLootTableProvider(FabricPackOutput dataOutput, CompletableFuture<HolderLookup.Provider> registryLookup) {
        super(dataOutput, registryLookup);
    }

    @Override
    public void generate() {
        // Ores drop their items, other blocks drop themselves or a fixed item
        this.add(ModBlocks.JADE_ORE, multipleOreDrops(ModBlocks.JADE_ORE, ModItems.JADE, 1, 1));
        // A range of 1 to 1 gives exactly one jade before fortune; among these ores, only the cryo
        // ore below uses a wider range.
        this.add(ModBlocks.DEEPSLATE_JADE_ORE, multipleOreDrops(ModBlocks.DEEPSLATE_JADE_ORE, ModItems.JADE, 1, 1));
        this.dropSelf(ModBlocks.JADE_BLOCK);

        this.dropSelf(ModBlocks.CRYO_BLOCK);
        // Frozen stone drops cobblestone instead of itself, with no silk touch branch.
        this.add(ModBlocks.FROZEN_STONE, createSingleItemTable(Blocks.COBBLESTONE));

        this.add(ModBlocks.SILVER_ORE, multipleOreDrops(ModBlocks.SILVER_ORE, ModItems.RAW_SILVER, 1, 1));
        this.add(ModBlocks.DEEPSLATE_SILVER_ORE, multipleOreDrops(ModBlocks.DEEPSLATE_SILVER_ORE, ModItems.RAW_SILVER, 1, 1));

        this.add(ModBlocks.NETHER_SULFUR_ORE, multipleOreDrops(ModBlocks.NETHER_SULFUR_ORE, ModItems.SULFUR_DUST, 1, 1));
        this.add(ModBlocks.SULFUR_ORE, multipleOreDrops(ModBlocks.SULFUR_ORE, ModItems.SULFUR_DUST, 1, 1));
        this.add(ModBlocks.TUFF_SULFUR_ORE, multipleOreDrops(ModBlocks.TUFF_SULFUR_ORE, ModItems.SULFUR_DUST, 1, 1));
        // The item count is a whole number, so 1 to 2 yields one or two shards before the fortune
        // multiplier.
        this.add(ModBlocks.CRYO_ORE, multipleOreDrops(ModBlocks.CRYO_ORE, ModItems.CRYO_SHARD, 1, 2));

        this.dropSelf(ModBlocks.MAGNET);
        this.dropSelf(ModBlocks.COAL_HUMUS_BLOCK);

        // Iron root gets three pools: this ore pool (one nugget, or the block itself with silk
        // touch, scaled by fortune), plus the two single-roll pools added below.
        LootTable.Builder ironRootTable = multipleOreDrops(ModBlocks.IRON_ROOT, Items.IRON_NUGGET, 1, 1);
        // Rolls separately from the nugget pool with a 30% chance of one seed. It sits outside the
        // silk touch dispatch, so it can drop even when silk touch is used.
        ironRootTable.pool(chanceLootPool(ModBlocks.IRON_ROOT, ModItems.IRON_ROOT_SEEDS, 0.3f, 1, 1).build());
        // A further independent 10% chance of one iron ingot, so one break can yield a nugget, a
        // seed and an ingot together.
        ironRootTable.pool(chanceLootPool(ModBlocks.IRON_ROOT, Items.IRON_INGOT, 0.10f, 1, 1 ).build());
        this.add(ModBlocks.IRON_ROOT, ironRootTable);


        // The condition must name the ripe age, the top value of IronRootCropBlock.AGE, or mature
        // drops never apply.
        LootItemBlockStatePropertyCondition.Builder cropCondition = LootItemBlockStatePropertyCondition.hasBlockStateProperties(ModBlocks.IRON_ROOT_CROP)
                .setProperties(StatePropertiesPredicate.Builder.properties().hasProperty(IronRootCropBlock.AGE, IronRootCropBlock.MAX_AGE));

        // createCropDrops drops the nugget when the condition holds and seeds otherwise, and adds
        // extra fortune-scaled seeds only for a ripe crop; a crop broken at age 2 gives seeds
        // alone.
        LootTable.Builder cropTable = createCropDrops(ModBlocks.IRON_ROOT_CROP, Items.IRON_NUGGET, ModItems.IRON_ROOT_SEEDS, cropCondition);

        this.add(ModBlocks.IRON_ROOT_CROP, cropTable);


    }



    // Ore drops with a count range and fortune bonus, or the block itself with silk touch
    public LootTable.Builder multipleOreDrops(Block drop, Item item, float minDrops, float maxDrops) {
        // Enchantments are a data-driven registry, so Fortune is looked up through the registries
        // given to the provider; lookupOrThrow and getOrThrow stop generation if it is missing.
        HolderLookup.RegistryLookup<Enchantment> enchantments = this.registries.lookupOrThrow(Registries.ENCHANTMENT);
        // Silk touch drops the block itself; otherwise the item entry is used, wrapped in
        // explosion decay so a blast can destroy part of the drop. With Fortune III, the ore bonus
        // multiplies the count by 1 to 4, so one jade becomes between one and four.
        return this.createSilkTouchDispatchTable(drop, (LootPoolEntryContainer.Builder<?>)this.applyExplosionDecay(drop,
                LootItem.lootTableItem(item)
                        // Allow a range of items dropped on ore mined without silk touch
                        .apply(SetItemCountFunction.setCount(UniformGenerator.between(minDrops, maxDrops)))
                        // Allow for enchantment fortune to influence how many items drop
                        .apply(ApplyBonusCount.addOreBonusCount(enchantments.getOrThrow(Enchantments.FORTUNE)))));
    }

    // Loot pool that drops an item with the given chance
    public LootPool.Builder chanceLootPool(Block drop, Item item, float chance, float minCount, float maxCount) {
        // The pool rolls once, and the random-chance condition decides whether that roll drops
        // anything: with chance 0.3, about three breaks in ten drop the item. With minCount and
        // maxCount both 1, the count is always one. Explosion decay wraps the whole pool.
        return this.applyExplosionDecay(drop, LootPool.lootPool().setRolls(ConstantValue.exactly(1.0f))
                .add(LootItem.lootTableItem(item)
                        // Allow a range of items dropped
                        .apply(SetItemCountFunction.setCount(UniformGenerator.between(minCount, maxCount))))
                .when(LootItemRandomChanceCondition.randomChance(chance)));
    }

}
