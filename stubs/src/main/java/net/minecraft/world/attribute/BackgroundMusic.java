// Stand-in for Minecraft's BackgroundMusic.
package net.minecraft.world.attribute;

import net.minecraft.sounds.SoundEvent;

public record BackgroundMusic(SoundEvent sound) {
}
