// Stand-in for Minecraft's HolderGetter: looks entries up by key; throws for an unknown key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface HolderGetter<T> {
    Holder<T> getOrThrow(ResourceKey<T> key);
}
