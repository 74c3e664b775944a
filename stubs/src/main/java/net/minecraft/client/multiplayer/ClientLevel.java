// Stand-in for Minecraft's ClientLevel: a Level on the client.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel() {
        super(Level.OVERWORLD, true, 0L);
    }
}
