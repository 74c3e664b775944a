// Stand-in for Minecraft's ModelPart: a baked part with its named children and its pose, which
// animations change and resetPose restores.
package net.minecraft.client.model.geom;

import java.util.Map;
import java.util.Optional;

public class ModelPart {
    private final Map<String, ModelPart> children;
    private final PartPose initialPose;
    public float x, y, z, xRot, yRot, zRot;

    public ModelPart(Map<String, ModelPart> children, PartPose initialPose) {
        this.children = children;
        this.initialPose = initialPose;
        resetPose();
    }

    public ModelPart getChild(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new IllegalArgumentException("No child with name: " + name);
        }
        return child;
    }

    public Optional<ModelPart> getAnyDescendantWithName(String name) {
        return children.containsKey(name) ? Optional.of(children.get(name))
                : children.values().stream().flatMap(c -> c.getAnyDescendantWithName(name).stream()).findFirst();
    }

    public void resetPose() {
        x = initialPose.x();
        y = initialPose.y();
        z = initialPose.z();
        xRot = initialPose.xRot();
        yRot = initialPose.yRot();
        zRot = initialPose.zRot();
        // Also resets every descendant; in the game a part's resetPose restores only that part,
        // and the model resets each of its parts.
        children.values().forEach(ModelPart::resetPose);
    }
}
