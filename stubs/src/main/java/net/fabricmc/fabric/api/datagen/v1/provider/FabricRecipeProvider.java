// Stand-in for Fabric API's FabricRecipeProvider: runs the mod's recipe provider, writing each
// recipe as recipe/<id> in the mod's namespace.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.resources.Identifier;

public abstract class FabricRecipeProvider implements DataProvider {
    private final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registriesFuture;

    public FabricRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registryLookup, RecipeOutput exporter);

    @Override
    public void run() {
        // This blocks on the lookup and writes no advancements, while Fabric API's provider
        // returns a future and saves recipe advancements too.
        createRecipeProvider(registriesFuture.join(), (id, recipe) ->
                output.write("data", "recipe", Identifier.fromNamespaceAndPath(output.getModId(), id), recipe)).buildRecipes();
    }
}
