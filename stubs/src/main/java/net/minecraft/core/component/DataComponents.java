// Stand-in for Minecraft's DataComponents: the vanilla components the mod sets.
package net.minecraft.core.component;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.component.TypedEntityData;

public class DataComponents {
    public static final DataComponentType<TypedEntityData<EntityType<?>>> ENTITY_DATA = DataComponentType.<TypedEntityData<EntityType<?>>>builder().build();
}
