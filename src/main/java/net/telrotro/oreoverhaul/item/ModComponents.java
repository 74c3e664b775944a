package net.telrotro.oreoverhaul.item;

import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

public class ModComponents {
    /**
     * Persistent saves the list with the item stack; the stream codec sends it to clients so they
     * see the pouch contents.
     */
    public static final DataComponentType<List<ItemStack>> POUCH_CONTENTS = Registry.register(
            BuiltInRegistries.DATA_COMPONENT_TYPE,
            Identifier.fromNamespaceAndPath("oreoverhaul", "pouch_contents"),
            DataComponentType.<List<ItemStack>>builder()
                    .persistent(Codec.list(ItemStack.CODEC))
                    .networkSynchronized(ItemStack.STREAM_CODEC.apply(ByteBufCodecs.list()))
                    .build()
    );

    /**
     * True on a silver tool's stack while it is held at night. Each stack keeps its own, and the
     * stream codec sends it to clients, which mine at the speed it gives too.
     */
    public static final DataComponentType<Boolean> NIGHT_SPEED = Registry.register(
            BuiltInRegistries.DATA_COMPONENT_TYPE,
            Identifier.fromNamespaceAndPath("oreoverhaul", "night_speed"),
            DataComponentType.<Boolean>builder().networkSynchronized(ByteBufCodecs.BOOL).build()
    );

    /**
     * Calling this loads the class, which runs the static registration above.
     */
    public static void register() {
        // Handled by static initializers
    }
}
