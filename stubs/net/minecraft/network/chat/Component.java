// Minecraft stand-in: only what PeekTips calls.
package net.minecraft.network.chat;

import net.minecraft.network.chat.contents.TranslatableContents;

public interface Component extends FormattedText {
    ComponentContents m_214077_();

    static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(new TranslatableContents(key, args)); }
    static MutableComponent m_237113_(String text) { return new MutableComponent(styled -> text); }
    static MutableComponent m_237119_() { return m_237113_(""); }
}
