/*
 * Creates and registers the block entity type for the bat nesting box under the oreoverhaul
 * namespace. The type is tied to that one block, so building it needs ModBlocks.BAT_NESTING_BOX to
 * exist first.
 */
package net.telrotro.oreoverhaul.block;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.telrotro.oreoverhaul.block.custom.BatNestingBoxBlockEntity;

public class ModBlockEntities {
    public static final BlockEntityType<BatNestingBoxBlockEntity> BAT_NESTING_BOX =
            Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE,
                    Identifier.fromNamespaceAndPath("oreoverhaul", "bat_nesting_box"),
                    FabricBlockEntityTypeBuilder.create(BatNestingBoxBlockEntity::new, ModBlocks.BAT_NESTING_BOX).build());

    /**
     * This has no body. Calling it loads the class, and loading runs the static registration
     * above.
     */
    public static void register() {
    }
}
