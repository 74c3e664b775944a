// Stand-in for Minecraft's Registry: holds what is registered, by id, and the tags bound to it.
package net.minecraft.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public class Registry<T> implements Iterable<T>, HolderLookup.RegistryLookup<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, T> byId = new LinkedHashMap<>();
    private final Map<T, Identifier> byValue = new IdentityHashMap<>();
    private final Map<TagKey<T>, Set<T>> tags = new HashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    /**
     * Each id can be taken once; a second registration under it throws.
     */
    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
        if (registry.byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration for " + id + " in " + registry.key.identifier());
        }
        // There is no freezing: registrations are accepted at any time, unlike the game, which
        // throws once a registry is frozen.
        registry.byId.put(id, value);
        registry.byValue.put(value, id);
        return value;
    }

    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        return register(registry, key.identifier(), value);
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public T getValue(Identifier id) {
        return byId.get(id);
    }

    public Identifier getKey(T value) {
        return byValue.get(value);
    }

    /**
     * The value's holder; the value must already be registered here.
     */
    public Holder<T> wrapAsHolder(T value) {
        Identifier id = byValue.get(value);
        // Throws for an unregistered value, where the game gives a direct holder not tied to the
        // registry.
        if (id == null) {
            throw new IllegalStateException("Unregistered value " + value + " in " + key.identifier());
        }
        return new Holder<>(ResourceKey.create(key, id), value);
    }

    @Override
    public Holder<T> getOrThrow(ResourceKey<T> entry) {
        T value = byId.get(entry.identifier());
        if (value == null) {
            throw new IllegalStateException("Missing element " + entry);
        }
        return new Holder<>(entry, value);
    }

    @Override
    public Stream<Holder<T>> listElements() {
        return byId.entrySet().stream().map(entry -> new Holder<>(ResourceKey.create(key, entry.getKey()), entry.getValue()));
    }

    public boolean containsKey(Identifier id) {
        return byId.containsKey(id);
    }

    public Set<Identifier> keySet() {
        return Collections.unmodifiableSet(byId.keySet());
    }

    public int size() {
        return byId.size();
    }

    @Override
    public Iterator<T> iterator() {
        return Collections.unmodifiableCollection(byId.values()).iterator();
    }

    @SafeVarargs
    public final void addToTag(TagKey<T> tag, T... values) {
        tags.computeIfAbsent(tag, t -> new HashSet<>()).addAll(java.util.List.of(values));
    }

    public boolean isInTag(TagKey<T> tag, T value) {
        return tags.getOrDefault(tag, Set.of()).contains(value);
    }
}
