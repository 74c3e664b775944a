// Stand-in for Fabric API's FabricDynamicRegistryProvider: writes the mod's entries of the data
// registries it is given as <registry>/<id>, each as plain JSON of the value, in which a holder or
// a value of a built-in registry stands for its id.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.Identifier;

public abstract class FabricDynamicRegistryProvider implements DataProvider {
    /**
     * Gson serialises values reflectively from their fields, writing holders, identifiers and
     * built-in registry values as id strings; Fabric API encodes entries with the registry's
     * codec.
     */
    private static final Gson GSON = new GsonBuilder().registerTypeAdapterFactory(new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            return new TypeAdapter<>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    Identifier id = id(value);
                    if (id == null) {
                        delegate.write(out, value);
                    } else {
                        out.value(id.toString());
                    }
                }

                @Override
                public T read(JsonReader in) {
                    throw new UnsupportedOperationException();
                }
            };
        }
    }).create();
    private final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registriesFuture;

    public FabricDynamicRegistryProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void configure(HolderLookup.Provider registries, Entries entries);

    @Override
    public abstract String getName();

    @Override
    public void run() {
        // Blocks on the registries here; Fabric API's run chains onto the future and returns it.
        configure(registriesFuture.join(), new Entries());
    }

    @SuppressWarnings("unchecked")
    private static Identifier id(Object value) {
        return value instanceof Holder<?> holder ? holder.key().identifier() : value instanceof Identifier id ? id
                : BuiltInRegistries.all().stream().map(registry -> ((Registry<Object>) registry).getKey(value)).filter(Objects::nonNull).findFirst().orElse(null);
    }

    public class Entries {
        /**
         * Adds the registry's entries in the mod's namespace.
         */
        public <T> void addAll(HolderLookup.RegistryLookup<T> registry) {
            registry.listElements().filter(holder -> holder.key().identifier().getNamespace().equals(output.getModId()))
                    .forEach(holder -> output.write("data", holder.key().registry().getPath(), holder.key().identifier(), GSON.toJsonTree(holder.value())));
        }
    }
}
