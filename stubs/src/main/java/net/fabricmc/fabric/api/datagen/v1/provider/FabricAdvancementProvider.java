// Stand-in for Fabric API's FabricAdvancementProvider: writes each advancement the mod saves as
// advancement/<id>.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;

public abstract class FabricAdvancementProvider implements DataProvider {
    private final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registriesFuture;

    protected FabricAdvancementProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookup) {
        this.output = output;
        this.registriesFuture = registryLookup;
    }

    public abstract void generateAdvancement(HolderLookup.Provider registryLookup, Consumer<AdvancementHolder> consumer);

    @Override
    public void run() {
        // Blocks on the registries and writes at once, while Fabric API's run returns a future
        // instead.
        generateAdvancement(registriesFuture.join(), holder -> output.write("data", "advancement", holder.id(), holder.value().json()));
    }
}
