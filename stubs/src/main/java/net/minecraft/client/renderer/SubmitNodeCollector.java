// Stand-in for Minecraft's SubmitNodeCollector: keeps what renderers submit for drawing, as
// records with the pose at the time.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class SubmitNodeCollector {
    public record ItemSubmit(Matrix4f pose, ItemStack stack, ItemDisplayContext displayContext, int light, int overlay, int outlineColor) {
    }

    public record ModelSubmit(EntityModel<?> model, Matrix4f pose, Identifier texture, int light) {
    }

    public final List<Record> submits = new ArrayList<>();

    public void submitItem(PoseStack poseStack, ItemStack stack, ItemDisplayContext displayContext, int light, int overlay, int outlineColor) {
        submits.add(new ItemSubmit(new Matrix4f(poseStack.last()), stack, displayContext, light, overlay, outlineColor));
    }

    public void submitModel(EntityModel<?> model, PoseStack poseStack, Identifier texture, int light) {
        submits.add(new ModelSubmit(model, new Matrix4f(poseStack.last()), texture, light));
    }
}
