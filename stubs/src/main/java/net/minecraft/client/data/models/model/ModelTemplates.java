// Stand-in for Minecraft's ModelTemplates: the parent models the mod's item models are built on.
package net.minecraft.client.data.models.model;

import net.minecraft.resources.Identifier;

public class ModelTemplates {
    public static final Identifier FLAT_ITEM = Identifier.withDefaultNamespace("item/generated");
    public static final Identifier FLAT_HANDHELD_ITEM = Identifier.withDefaultNamespace("item/handheld");
}
