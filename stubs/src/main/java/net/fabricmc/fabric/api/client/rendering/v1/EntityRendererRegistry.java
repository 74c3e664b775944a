// Stand-in for Fabric API's EntityRendererRegistry: keeps each entity type's renderer provider.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public final class EntityRendererRegistry {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

    public static <E extends Entity> void register(EntityType<? extends E> type, EntityRendererProvider<E> provider) {
        PROVIDERS.put(type, provider);
    }

    /**
     * Exposes the stored providers, and Fabric API's registry has no such getter.
     */
    public static Map<EntityType<?>, EntityRendererProvider<?>> providers() {
        return PROVIDERS;
    }
}
