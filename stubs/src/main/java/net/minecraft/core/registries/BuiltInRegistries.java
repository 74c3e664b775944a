// Stand-in for Minecraft's BuiltInRegistries: the registries the game fills at start.
package net.minecraft.core.registries;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.Feature;

/**
 * Unlike Minecraft's, these are not filled with vanilla entries or frozen in this class; Minecraft
 * freezes its built-in registries once startup is done.
 */
public class BuiltInRegistries {
    public static final Registry<Block> BLOCK = new Registry<>(Registries.BLOCK);
    public static final Registry<Item> ITEM = new Registry<>(Registries.ITEM);
    public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<>(Registries.ENTITY_TYPE);
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>(Registries.BLOCK_ENTITY_TYPE);
    public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = new Registry<>(Registries.DATA_COMPONENT_TYPE);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(Registries.CREATIVE_MODE_TAB);
    public static final Registry<ParticleType<?>> PARTICLE_TYPE = new Registry<>(Registries.PARTICLE_TYPE);
    public static final Registry<Feature<?>> FEATURE = new Registry<>(Registries.FEATURE);

    /**
     * Every registry above, for the host's report.
     */
    public static List<Registry<?>> all() {
        return List.of(BLOCK, ITEM, ENTITY_TYPE, BLOCK_ENTITY_TYPE, DATA_COMPONENT_TYPE, CREATIVE_MODE_TAB, PARTICLE_TYPE, FEATURE);
    }
}
