/*
 * Generates two advancements during data generation, each completed when the player's inventory
 * holds a given mod item: jade for one, sulfur dust for the other. Neither builder sets a parent,
 * so each is the root of its own advancement tab and shows its own background texture id.
 */
package net.telrotro.oreoverhaul.datagen;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricAdvancementProvider;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementType;
import net.minecraft.advancements.triggers.InventoryChangeTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.telrotro.oreoverhaul.item.ModItems;

public class ModAdvancementsProvider extends FabricAdvancementProvider {

    public ModAdvancementsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookup) {
        super(output, registryLookup);
    }

    /**
     * Each builder goes to the consumer through save, which writes it under the given name. A
     * criterion key such as collected_jade only names the condition inside that advancement.
     */
    @Override
    public void generateAdvancement(HolderLookup.Provider wrapperLookup, Consumer<AdvancementHolder> consumer) {
        // Root advancement
        Advancement.Builder.advancement()
                .display(
                        ModItems.JADE, // The icon to display
                        Component.literal("Jade!"), // Title
                        Component.literal("Collect a piece of Jade"), // Description
                        Identifier.fromNamespaceAndPath("oreoverhaul", "jade_advancement"), // Background
                        AdvancementType.TASK, // Advancement type
                        true, // Show toast notification
                        true, // Announce in chat
                        false // Not secret
                )
                .addCriterion("collected_jade", InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.JADE)) // Criterion
                .save(consumer, "collect_jade"); // Register

        // Same layout as the jade advancement but keyed on sulfur dust; changing the name passed
        // to save changes the advancement's id.
        Advancement.Builder.advancement()
                .display(
                        ModItems.SULFUR_DUST, // The icon to display
                        Component.literal("Explosive"), // Title
                        Component.literal("Obtain Sulfur Dust"), // Description
                        Identifier.fromNamespaceAndPath("oreoverhaul", "sulfur_advancement"), // Background
                        AdvancementType.TASK, // Advancement type
                        true, // Show toast notification
                        true, // Announce in chat
                        false // Not secret
                )
                .addCriterion("collected_sulfur", InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.SULFUR_DUST)) // Criterion
                .save(consumer, "collect_sulfur"); // Register
    }
}
