// Stand-in for Minecraft's EntityModel: a root part posed from a render state.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

public abstract class EntityModel<S extends EntityRenderState> {
    private final ModelPart root;

    protected EntityModel(ModelPart root) {
        this.root = root;
    }

    public ModelPart root() {
        return root;
    }

    /**
     * Starts from the baked pose each frame; subclasses pose the parts from the state.
     */
    public void setupAnim(S state) {
        root.resetPose();
    }
}
