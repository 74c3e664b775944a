// Stand-in for Fabric API's DataGeneratorEntrypoint: the "fabric-datagen" entrypoint.
package net.fabricmc.fabric.api.datagen.v1;

import net.minecraft.core.RegistrySetBuilder;

public interface DataGeneratorEntrypoint {
    void onInitializeDataGenerator(FabricDataGenerator generator);

    /**
     * Adds the mod's bootstraps to the registries data generation reads.
     */
    default void buildRegistry(RegistrySetBuilder registryBuilder) {
    }
}
