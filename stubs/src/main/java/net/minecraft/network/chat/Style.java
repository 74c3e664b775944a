// Stand-in for Minecraft's Style: how chat text looks and acts; not kept, as nothing is drawn.
package net.minecraft.network.chat;

public class Style {
    public Style withUnderlined(boolean underlined) {
        return this;
    }

    public Style withClickEvent(ClickEvent clickEvent) {
        return this;
    }

    public Style withHoverEvent(HoverEvent hoverEvent) {
        return this;
    }
}
