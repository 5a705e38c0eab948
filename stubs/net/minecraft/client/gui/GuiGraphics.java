// Minecraft stand-in: only what PeekTips calls. No renderer: each call is recorded as a line of text.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public final List<String> calls = new ArrayList<>();

    public void m_280509_(int x1, int y1, int x2, int y2, int color) { calls.add(String.format("fill %d,%d %d,%d #%08X", x1, y1, x2, y2, color)); }
    public void m_280637_(int x, int y, int width, int height, int color) { calls.add(String.format("outline %d,%d %dx%d #%08X", x, y, width, height, color)); }
    public void m_280480_(ItemStack stack, int x, int y) { calls.add("item " + stack.m_41786_().getString() + " " + x + "," + y); }
    /**
     * Logs any count, 1 included. The game skips the number for 1 and also draws durability bars.
     */
    public void m_280370_(Font font, ItemStack stack, int x, int y) { calls.add("count " + stack.m_41613_() + " " + x + "," + y); }
    public void m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) { m_280056_(font, text.toString(), x, y, color, shadow); }
    public void m_280056_(Font font, String text, int x, int y, int color, boolean shadow) { calls.add(String.format("text \"%s\" %d,%d #%08X", text, x, y, color)); }
}
