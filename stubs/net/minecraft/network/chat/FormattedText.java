// Minecraft stand-in: only what PeekTips calls.
package net.minecraft.network.chat;

public interface FormattedText {
    String getString();
}
