// Stand-in for Fabric API's FabricDefaultAttributeRegistry: gives a mod's entity type its
// attributes.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;

public final class FabricDefaultAttributeRegistry {
    public static void register(EntityType<? extends LivingEntity> type, AttributeSupplier.Builder builder) {
        // Fabric API replaces an earlier registration for the type; this stub throws.
        if (DefaultAttributes.hasSupplier(type)) {
            throw new IllegalStateException("Duplicate attribute registration for " + type);
        }
        DefaultAttributes.put(type, builder.build());
    }
}
