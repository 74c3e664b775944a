// Stand-in for Minecraft's RegistrySetBuilder: data registries and the bootstraps that fill them,
// run in the order added. A bootstrap reads only what ran before it: a key nothing has registered
// throws.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    private final List<Runnable> bootstraps = new ArrayList<>();
    private final Map<ResourceKey<?>, Registry<?>> registries = new LinkedHashMap<>();

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        bootstraps.add(() -> {
            @SuppressWarnings("unchecked")
            Registry<T> registry = (Registry<T>) registries.computeIfAbsent(key, k -> new Registry<>(key));
            bootstrap.run(new BootstrapContext<>() {
                @Override
                public void register(ResourceKey<T> entry, T value) {
                    Registry.register(registry, entry, value);
                }

                @Override
                public <S> HolderGetter<S> lookup(ResourceKey<? extends Registry<? extends S>> registryKey) {
                    return lookupOrThrow(registryKey);
                }
            });
        });
        return this;
    }

    /**
     * Runs every bootstrap and gives their registries.
     */
    public HolderLookup.Provider build() {
        bootstraps.forEach(Runnable::run);
        return this::lookupOrThrow;
    }

    @SuppressWarnings("unchecked")
    private <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
        Registry<?> registry = registries.get(key);
        if (registry == null) {
            throw new IllegalStateException("Registry not found: " + key.identifier());
        }
        return (Registry<T>) registry;
    }

    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void run(BootstrapContext<T> context);
    }
}
