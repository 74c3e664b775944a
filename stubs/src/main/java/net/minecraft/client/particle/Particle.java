// Stand-in for Minecraft's Particle: its place, sprite, fall and life in ticks (it is neither
// moved nor drawn here).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class Particle {
    protected final ClientLevel level;
    protected final double x, y, z;
    protected final TextureAtlasSprite sprite;
    protected float gravity;
    protected int lifetime;

    protected Particle(ClientLevel level, double x, double y, double z, TextureAtlasSprite sprite) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
        this.sprite = sprite;
    }
}
