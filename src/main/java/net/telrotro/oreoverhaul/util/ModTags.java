/*
 * Holds only tag keys. createTag builds each key in the block registry under the oreoverhaul
 * namespace, and the tag data files decide which blocks belong.
 */
package net.telrotro.oreoverhaul.util;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

/**
 * The mod's own tags. Their contents are written by ModBlockTagProvider.
 */
public class ModTags {
    public static class Blocks {
        /**
         * A key is only a name; a tag with no data file is empty, so is() checks against it return
         * false.
         */
        public static final TagKey<Block> NEEDS_JADE_TOOL = createTag("needs_jade_tool");
        public static final TagKey<Block> NEEDS_SILVER_TOOL = createTag("needs_silver_tool");
        public static final TagKey<Block> NEEDS_DRILL_TOOL = createTag("needs_drill_tool");

        private static TagKey<Block> createTag(String name) {
            return TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("oreoverhaul", name));
        }
    }
}
