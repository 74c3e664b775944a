/*
 * Carries one hoarder's data for a frame from HoarderRenderer.extractRenderState to
 * HoarderModel.setupAnim and to the held-item drawing. It holds the item and its resolved render
 * state, copies of the entity's three animation states, and floats for animation weights, movement
 * speed and walk amplitude. extractRenderState writes every field each time it runs, so a reused
 * instance carries nothing over from an earlier frame.
 */
package net.telrotro.oreoverhaul.entity.client;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.item.ItemStack;

public class HoarderRenderState extends LivingEntityRenderState {
    /**
     * Starts as EMPTY rather than null, so the renderer's isEmpty check works before anything is
     * set.
     */
    private ItemStack heldItem = ItemStack.EMPTY;
    /**
     * These final objects are filled in place, by updateForNonLiving and copyFrom, rather than
     * replaced.
     */
    public final ItemStackRenderState heldItemRenderState = new ItemStackRenderState();
    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState walkingAnimationState = new AnimationState();
    public final AnimationState inspectAnimationState = new AnimationState();
    /**
     * All three weights default to 0 and are overwritten with the entity's values on extraction.
     */
    private float idleAnimationWeight = 0f;
    private float walkAnimationWeight = 0f;
    private float inspectAnimationWeight = 0f;
    /**
     * Sets the walk playback rate in HoarderModel as 1.1 + speed * 13; 0 gives the base rate.
     */
    private float currentMovementSpeed = 0f;
    /**
     * Passed straight through as the strength argument of the walk animation's apply call.
     */
    private float walkAnimAmplitude = 0f;

    public ItemStack getHeldItem() {
        return this.heldItem;
    }

    public void setHeldItem(ItemStack stack) {
        this.heldItem = stack;
    }

    public float getIdleWeight() {
        return idleAnimationWeight;
    }

    public float getWalkWeight() {
        return walkAnimationWeight;
    }

    public float getInspectWeight() {
        return inspectAnimationWeight;
    }

    public void setIdleAnimationWeight(float weight) {
        this.idleAnimationWeight = weight;
    }

    public void setWalkAnimationWeight(float weight) {
        this.walkAnimationWeight = weight;
    }

    public void setInspectAnimationWeight(float weight) {
        this.inspectAnimationWeight = weight;
    }

    public float getCurrentMovementSpeed() {
        return currentMovementSpeed;
    }

    public void setCurrentMovementSpeed(float speed) {
        this.currentMovementSpeed = speed;
    }

    public float getWalkAnimAmplitude() {
        return walkAnimAmplitude;
    }

    public void setWalkAnimAmplitude(float amplitude) {
        this.walkAnimAmplitude = amplitude;
    }
}
