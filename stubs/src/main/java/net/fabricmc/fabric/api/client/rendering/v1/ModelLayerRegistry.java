// Stand-in for Fabric API's ModelLayerRegistry: keeps each model layer's geometry provider.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public final class ModelLayerRegistry {
    private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new LinkedHashMap<>();

    public static void registerModelLayer(ModelLayerLocation layer, Supplier<LayerDefinition> provider) {
        LAYERS.put(layer, provider);
    }

    /**
     * An accessor that the public Fabric API registry does not offer.
     */
    public static Map<ModelLayerLocation, Supplier<LayerDefinition>> layers() {
        return LAYERS;
    }
}
