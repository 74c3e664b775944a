// Stand-in for Minecraft's CommandSourceStack; keeps the messages sent back.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public record CommandSourceStack(ServerLevel getLevel, Vec3 getPosition, int permissionLevel, List<Component> messages) {
    public CommandSourceStack(ServerLevel level, Vec3 position, int permissionLevel) {
        this(level, position, permissionLevel, new ArrayList<>());
    }

    public boolean hasPermission(int level) {
        return permissionLevel >= level;
    }

    /**
     * broadcastToAdmins is ignored, while the game relays such messages to operators.
     */
    public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) {
        messages.add(message.get());
    }

    public void sendFailure(Component message) {
        messages.add(message);
    }
}
