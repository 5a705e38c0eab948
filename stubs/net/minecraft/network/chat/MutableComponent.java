// Minecraft stand-in: only what PeekTips calls. toString() shows the formats: [GRAY]{text}.
package net.minecraft.network.chat;

import java.util.*;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final ComponentContents contents;
    private final List<ChatFormatting> formats = new ArrayList<>();

    public MutableComponent(ComponentContents contents) { this.contents = contents; }

    public ComponentContents m_214077_() { return contents; }
    public String getString() { return contents.text(false); }
    /**
     * Formats pile up here, with repeats kept. In the game a later colour replaces the earlier
     * one.
     */
    public MutableComponent m_130940_(ChatFormatting format) { formats.add(format); return this; }
    public MutableComponent m_130944_(ChatFormatting... formats) { this.formats.addAll(List.of(formats)); return this; }
    public String toString() { return formats.isEmpty() ? contents.text(true) : formats + "{" + contents.text(true) + "}"; }
}
