// Stand-in for Minecraft's HolderGetter: looks registry entries up by key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface HolderGetter<T> {
    /**
     * Throws when nothing is registered under the key.
     */
    Holder.Reference<T> getOrThrow(ResourceKey<T> key);
}
