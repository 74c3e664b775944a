// Stand-in for Brigadier's CommandDispatcher: keeps literal commands and runs an input of one.
package com.mojang.brigadier;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    public final Map<String, LiteralArgumentBuilder<S>> commands = new LinkedHashMap<>();

    public void register(LiteralArgumentBuilder<S> command) {
        commands.put(command.literal, command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        // The whole input must equal one literal, with no parsing of arguments or child nodes,
        // unlike Brigadier.
        LiteralArgumentBuilder<S> command = commands.get(input);
        if (command == null || command.command == null || !command.requirement.test(source)) {
            throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        }
        return command.command.run(new CommandContext<>(source));
    }
}
