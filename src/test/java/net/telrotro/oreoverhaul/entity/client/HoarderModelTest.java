/*
 * Tests the hoarder renderer and model: head angles copied from the entity, the walk, idle and
 * inspect animations driven through the render state, and where the held item is drawn. Each test
 * fills the shared state either from an entity with extractRenderState or by setting its fields
 * directly. It then calls setupAnim or submit and reads angles from model parts looked up by name
 * from the model root.
 */
package net.telrotro.oreoverhaul.entity.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.SubmitNodeCollector.ItemSubmit;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.item.ItemStack;
import net.telrotro.oreoverhaul.ModTestSupport;
import net.telrotro.oreoverhaul.entity.ModEntities;
import net.telrotro.oreoverhaul.entity.custom.HoarderEntity;
import net.telrotro.oreoverhaul.item.ModItems;

import org.junit.jupiter.api.Test;

class HoarderModelTest {
    private final HoarderRenderer renderer = ModTestSupport.renderer(ModEntities.HOARDER);
    private final HoarderRenderState state = renderer.createRenderState();
    private final ModelPart hoarder = renderer.getModel().root().getChild("Hoarder");
    private final ModelPart head = hoarder.getChild("Head");
    private final ModelPart body = hoarder.getChild("Body");
    private final ModelPart leftLeg = hoarder.getChild("legs").getChild("left");

    private static float rad(float degrees) {
        return (float) Math.toRadians(degrees);
    }

    @Test
    void headTurnsFromTheBodyWithinItsLimits() {
        HoarderEntity hoarder = ModEntities.HOARDER.create(ModTestSupport.flatLevel(), EntitySpawnReason.COMMAND);
        // A head yaw of 100 against a body yaw of 90 gives a 10-degree turn, and the model adds pi
        // to it. A pitch of 60 comes out as 45.
        hoarder.yHeadRot = 100;
        hoarder.yBodyRot = 90;
        hoarder.setXRot(60);
        renderer.extractRenderState(hoarder, state, 0);
        renderer.getModel().setupAnim(state);
        assertEquals(rad(10) + (float) Math.PI, head.yRot, 1e-5);
        assertEquals(rad(45), head.xRot, 1e-5);

        // A turn of -60 degrees comes out as -30, and a pitch of -40 comes out as -25, so both
        // angles are limited.
        hoarder.yHeadRot = 0;
        hoarder.yBodyRot = 60;
        hoarder.setXRot(-40);
        renderer.extractRenderState(hoarder, state, 0);
        renderer.getModel().setupAnim(state);
        assertEquals(rad(-30) + (float) Math.PI, head.yRot, 1e-5);
        assertEquals(rad(-25), head.xRot, 1e-5);
    }

    @Test
    void walkPlaysFasterWithSpeedAndSwingsWithAmplitude() {
        // The animation starts at tick 0, so ageInTicks alone sets how long it has been running.
        state.walkingAnimationState.start(0);
        state.ageInTicks = 5;
        state.setWalkAnimAmplitude(1);
        renderer.getModel().setupAnim(state);
        // 250 ms at 1.1x: 0.275 s into the stride.
        assertEquals(rad(-3), leftLeg.xRot, 1e-4);

        // A higher movement speed makes the walk play faster, and amplitude scales the leg's
        // swing.
        state.setCurrentMovementSpeed(0.1f);
        state.setWalkAnimAmplitude(0.5f);
        renderer.getModel().setupAnim(state);
        // At 2.4x: 0.6 s, where the leg is at -18 degrees, here halved.
        assertEquals(rad(-9), leftLeg.xRot, 1e-4);
    }

    @Test
    void idlePlaysAtPlainSpeedAndInspectHoldsItsOneSecondPose() {
        // Idle and inspect run together: the body's xRot carries idle's angle on top of a fixed
        // -0.0873, and the head carries inspect's angle.
        state.idleAnimationState.start(0);
        state.inspectAnimationState.start(0);
        state.ageInTicks = 10;
        renderer.getModel().setupAnim(state);
        assertEquals(-0.0873f + rad(-2.5f), body.xRot, 1e-4);
        assertEquals(rad(12.5f), head.xRot, 1e-4);

        // At 100 ticks, that is 5 seconds, inspect still shows 25 degrees, the pose it holds after
        // its first second, while the idle body is at -5 degrees.
        state.ageInTicks = 100;
        renderer.getModel().setupAnim(state);
        assertEquals(-0.0873f + rad(-5), body.xRot, 1e-4);
        assertEquals(rad(25), head.xRot, 1e-4);
    }

    @Test
    void heldItemIsDrawnOffsetInTheBodysFrame() {
        HoarderEntity hoarder = ModEntities.HOARDER.create(ModTestSupport.flatLevel(), EntitySpawnReason.COMMAND);
        hoarder.yBodyRot = 90;
        SubmitNodeCollector collector = new SubmitNodeCollector();
        renderer.extractRenderState(hoarder, state, 0);
        renderer.submit(state, new PoseStack(), collector, null);
        // With nothing held, the render makes exactly one submit.
        assertEquals(1, collector.submits.size());

        hoarder.setHeldItem(new ItemStack(ModItems.DEEP_POUCH_FILLED));
        renderer.extractRenderState(hoarder, state, 0);
        renderer.submit(state, new PoseStack(), collector, null);
        // The collector is never cleared, so after the second render the item's submit sits at
        // index 2, behind the two earlier ones.
        ItemSubmit item = (ItemSubmit) collector.submits.get(2);
        assertSame(ModItems.DEEP_POUCH_FILLED, item.stack().getItem());
        // 0.8 up, then (-0.5, -0.2, 0.35) turned with the body.
        Vector3f origin = item.pose().transformPosition(new Vector3f());
        // In y, 0.8 up and -0.2 gives 0.6. The body yaw of 90 degrees moves the x and z offsets of
        // -0.5 and 0.35 to -0.35 and -0.5.
        assertTrue(origin.equals(new Vector3f(-0.35f, 0.6f, -0.5f), 1e-5f), origin.toString());
        assertEquals(0.8f, item.pose().getScale(new Vector3f()).x, 1e-5);
    }
}
