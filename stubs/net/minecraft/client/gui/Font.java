// Minecraft stand-in: only what PeekTips calls. Every character is 6 px wide.
package net.minecraft.client.gui;

import net.minecraft.network.chat.FormattedText;

public class Font {
    public int m_92852_(FormattedText text) { return m_92895_(text.getString()); }
    public int m_92895_(String text) { return text.length() * 6; }
}
