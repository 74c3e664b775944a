// Stand-in for Minecraft's Advancement: its display and the criteria that grant it.
package net.minecraft.advancements;

import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.ItemLike;

public record Advancement(JsonObject json) {
    public static class Builder {
        private final JsonObject json = new JsonObject();
        private final JsonObject criteria = new JsonObject();

        public static Builder advancement() {
            return new Builder();
        }

        public Builder display(ItemLike icon, Component title, Component description, Identifier background, AdvancementType type,
                               boolean showToast, boolean announceChat, boolean hidden) {
            json.add("display", DataProvider.json("icon", icon, "title", title.getString(), "description", description.getString(),
                    "background", background, "frame", type, "show_toast", showToast, "announce_to_chat", announceChat, "hidden", hidden));
            return this;
        }

        public Builder addCriterion(String name, JsonObject criterion) {
            // A repeated criterion name replaces the earlier one here; Minecraft's builder throws
            // IllegalArgumentException for it.
            criteria.add(name, criterion);
            return this;
        }

        /**
         * The id is read as an identifier, the default namespace when it names none.
         */
        public AdvancementHolder save(Consumer<AdvancementHolder> output, String id) {
            json.add("criteria", criteria);
            AdvancementHolder holder = new AdvancementHolder(Identifier.parse(id), new Advancement(json));
            output.accept(holder);
            return holder;
        }
    }
}
