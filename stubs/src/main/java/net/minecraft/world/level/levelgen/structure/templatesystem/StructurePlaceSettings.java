// Stand-in for Minecraft's StructurePlaceSettings: no rotation or mirror; the box a placement is
// cut to.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.world.level.levelgen.structure.BoundingBox;

public class StructurePlaceSettings {
    private BoundingBox boundingBox;

    public StructurePlaceSettings setBoundingBox(BoundingBox boundingBox) {
        this.boundingBox = boundingBox;
        return this;
    }

    public BoundingBox getBoundingBox() {
        return boundingBox;
    }
}
