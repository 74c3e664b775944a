// Stand-in for Fabric API's FabricTagsProvider: the mod's additions to tags, its own and vanilla
// ones, written as tags/<registry>/<tag> without replacing what a tag holds already.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class FabricTagsProvider<T> implements DataProvider {
    private final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registriesFuture;
    private final Map<TagKey<T>, JsonArray> tags = new LinkedHashMap<>();

    protected FabricTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void addTags(HolderLookup.Provider registries);

    protected TagAppender<T> builder(TagKey<T> tag) {
        return new TagAppender<>(tags.computeIfAbsent(tag, t -> new JsonArray()));
    }

    @Override
    public void run() {
        // This joins the lookup and writes at once, while Fabric API's provider hands back a
        // future.
        addTags(registriesFuture.join());
        // Here replace is always false, while the public tag builder can set it to true.
        tags.forEach((tag, values) -> output.write("data", "tags/" + tag.registry().identifier().getPath(), tag.location(),
                DataProvider.json("replace", false, "values", values)));
    }

    /**
     * An entry is an id, or a tag's id after '#' for everything that tag holds.
     */
    public record TagAppender<T>(JsonArray values) {
        public TagAppender<T> add(ResourceKey<T> key) {
            values.add(key.identifier().toString());
            return this;
        }

        public TagAppender<T> addTag(TagKey<T> tag) {
            values.add("#" + tag.location());
            return this;
        }
    }

    public abstract static class BlockTagsProvider extends FabricTagsProvider<Block> {
        public BlockTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
            super(output, registriesFuture);
        }
    }

    public abstract static class ItemTagsProvider extends FabricTagsProvider<Item> {
        public ItemTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
            super(output, registriesFuture);
        }
    }
}
