/*
 * Draws a thrown fire bomb as a flat item sprite through the vanilla thrown-item renderer; the
 * scale and lit arguments are passed straight to it.
 */
package net.telrotro.oreoverhaul.entity.client;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.telrotro.oreoverhaul.entity.custom.FireBombEntity;

public class FireBombRenderer extends ThrownItemRenderer<FireBombEntity> {
    public FireBombRenderer(EntityRendererProvider.Context ctx, float scale, boolean lit) {
        super(ctx, scale, lit);
    }
}
