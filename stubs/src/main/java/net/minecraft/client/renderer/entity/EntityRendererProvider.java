// Stand-in for Minecraft's EntityRendererProvider: builds an entity type's renderer.
package net.minecraft.client.renderer.entity;

import java.util.Map;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T, ?> create(Context context);

    /**
     * What renderers are built with: the model layers, baked on request.
     */
    record Context(Map<ModelLayerLocation, LayerDefinition> modelSet) {
        public ModelPart bakeLayer(ModelLayerLocation layer) {
            return modelSet.get(layer).bakeRoot();
        }
    }
}
