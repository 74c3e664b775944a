// Stand-in for Minecraft's HolderLookup: the registries data generation reads, by registry key.
package net.minecraft.core;

import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup {
    interface Provider {
        /**
         * Throws when the registry is not among them.
         */
        <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key);
    }

    interface RegistryLookup<T> extends HolderGetter<T> {
        Stream<Holder<T>> listElements();
    }
}
