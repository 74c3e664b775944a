/*
 * Tests that the cryo shard renderer submits the shard's item in a pose that spins about Z as the
 * shard ages and is tipped 90 degrees about X. It also checks that rendering leaves the pose stack
 * at identity. Two frames go into one collector, and their poses are compared with rotation
 * matrices built by hand.
 */
package net.telrotro.oreoverhaul.entity.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.SubmitNodeCollector.ItemSubmit;
import net.minecraft.client.renderer.entity.state.ThrownItemRenderState;
import net.telrotro.oreoverhaul.ModTestSupport;
import net.telrotro.oreoverhaul.entity.ModEntities;
import net.telrotro.oreoverhaul.entity.custom.CryoShardEntity;
import net.telrotro.oreoverhaul.item.ModItems;

import org.junit.jupiter.api.Test;

class CryoShardRendererTest {
    @Test
    void shardSpinsTwentyDegreesATickTippedOnItsSide() {
        CryoShardRenderer renderer = ModTestSupport.renderer(ModEntities.CRYO_SHARD);
        CryoShardEntity shard = new CryoShardEntity(ModEntities.CRYO_SHARD, ModTestSupport.flatLevel());
        ThrownItemRenderState state = renderer.createRenderState();
        PoseStack poseStack = new PoseStack();
        SubmitNodeCollector collector = new SubmitNodeCollector();
        // 4.5 ticks make a quarter turn, 18 a full one.
        for (int ticks : new int[] {4, 18}) {
            shard.tickCount = ticks;
            // Only the first frame gets partial tick 0.5, which makes 4.5 ticks, or 90 degrees at
            // 20 degrees a tick. The second frame, at 18 ticks, makes 360 degrees, leaving only
            // the tip about X.
            renderer.extractRenderState(shard, state, ticks == 4 ? 0.5f : 0);
            renderer.submit(state, poseStack, collector, null);
        }
        float halfPi = (float) Math.PI / 2;
        ItemSubmit quarter = (ItemSubmit) collector.submits.get(0);
        assertSame(ModItems.CRYO_SHARD, quarter.stack().getItem());
        // The expected pose is the Z spin followed by the X tip, compared to within 1e-5.
        assertTrue(new Matrix4f().rotateZ(halfPi).rotateX(halfPi).equals(quarter.pose(), 1e-5f), quarter.pose().toString());
        assertTrue(new Matrix4f().rotateX(halfPi).equals(((ItemSubmit) collector.submits.get(1)).pose(), 1e-5f));
        // An identity pose on top of the stack shows that every push was popped again.
        assertEquals(new Matrix4f(), poseStack.last());
    }
}
