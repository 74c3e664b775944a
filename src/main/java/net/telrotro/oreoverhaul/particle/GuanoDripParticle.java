/*
 * A client particle and its factory. The game calls Factory.createParticle for each guano drip
 * that is spawned, and the particle then falls under its own gravity until its lifetime runs out.
 */
package net.telrotro.oreoverhaul.particle;

import net.fabricmc.fabric.api.client.particle.v1.FabricSpriteSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.RandomSource;

/**
 * A guano drop falling from a bat nesting box: from rest, whatever speed it was sent with.
 */
public class GuanoDripParticle extends SingleQuadParticle {
    protected GuanoDripParticle(ClientLevel level, double x, double y, double z, TextureAtlasSprite sprite) {
        super(level, x, y, z, sprite);
        // Each tick, 0.04 × gravity is taken off the vertical speed, which is 0.0024 blocks per
        // tick.
        this.gravity = 0.06f;
        // Lasts 40 ticks, two seconds, before it is removed.
        this.lifetime = 40;
    }

    @Override
    public Layer getLayer() {
        // Drawn in the opaque layer, so the sprite is not blended with what is behind it.
        return Layer.OPAQUE;
    }

    public static class Factory implements ParticleProvider<SimpleParticleType> {
        private final FabricSpriteSet spriteSet;

        public Factory(FabricSpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd, RandomSource random) {
            // xd, yd and zd are not passed on, so every drop starts from rest;
            // spriteSet.get(random) picks one sprite from the set for each particle.
            return new GuanoDripParticle(level, x, y, z, spriteSet.get(random));
        }
    }
}
