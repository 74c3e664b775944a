// Stand-in for Minecraft's Commands: makes the dispatcher and fires Fabric's callback on it.
package net.minecraft.commands;

import java.util.function.Predicate;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class Commands {
    public static final int LEVEL_GAMEMASTERS = 2;
    public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public enum CommandSelection {
        DEDICATED
    }

    public Commands(CommandSelection selection) {
        // Registers no built-in commands and passes a null build context, unlike the game.
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, selection);
    }

    public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) {
        return LiteralArgumentBuilder.literal(name);
    }

    public static Predicate<CommandSourceStack> hasPermission(int level) {
        return source -> source.hasPermission(level);
    }
}
