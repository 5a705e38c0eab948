// Minecraft stand-in: only what PeekTips calls. styled: with the formats of argument components.
package net.minecraft.network.chat;

public interface ComponentContents {
    String text(boolean styled);
}
