/*
 * Paints a ContainerPreview as a nine-column grid of 18-pixel slots over a background tinted from
 * the preview's colour; the width is fixed and the height grows with the row count.
 */
package com.zallera.peektips.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.world.item.ItemStack;

/** Draws the slot grid of a {@link ContainerPreview} inside the tooltip. */
public class ClientContainerPreview implements ClientTooltipComponent {

    private static final int SLOT = 18;
    private static final int COLUMNS = 9;

    private final ContainerPreview preview;

    public ClientContainerPreview(ContainerPreview preview) {
        this.preview = preview;
    }

    private int rows() {
        // Ceiling division: 27 items give (27 + 8) / 9 = 3 rows, and 28 give 4.
        return (preview.items().size() + COLUMNS - 1) / COLUMNS;
    }

    @Override
    public int m_142103_() {
        // The reported height is four pixels taller than the rows * 18 + 2 background painted
        // below, which leaves space under the grid.
        return rows() * SLOT + 6;
    }

    @Override
    public int m_142069_(Font font) {
        return COLUMNS * SLOT + 2;
    }

    @Override
    public void m_183452_(Font font, int x, int y, GuiGraphics graphics) {
        int width = m_142069_(font);
        int height = rows() * SLOT + 2;

        // Alpha 0xE0 is ORed onto the tint scaled to 45%, and darken returns only the low 24 bits,
        // so the OR keeps that alpha. For 0x5A6273 the channels become 40, 44 and 51, giving
        // 0xE0282C33.
        graphics.m_280509_(x, y, x + width, y + height, 0xE0000000 | darken(preview.tint(), 0.45F));

        for (int i = 0; i < preview.items().size(); i++) {
            // Slot i sits at column i % 9 and row i / 9, inset one pixel; index 10 lands at (x +
            // 19, y + 19).
            int slotX = x + 1 + (i % COLUMNS) * SLOT;
            int slotY = y + 1 + (i / COLUMNS) * SLOT;

            // Dark translucent backdrop for each slot.
            graphics.m_280509_(slotX + 1, slotY + 1, slotX + SLOT - 1, slotY + SLOT - 1, 0x50000000);

            ItemStack stack = preview.items().get(i);
            if (stack.m_41619_()) {
                continue;
            }
            graphics.m_280480_(stack, slotX + 1, slotY + 1);
            graphics.m_280370_(font, stack, slotX + 1, slotY + 1);
        }
    }

    private static int darken(int rgb, float factor) {
        int r = (int) (((rgb >> 16) & 0xFF) * factor);
        int g = (int) (((rgb >> 8) & 0xFF) * factor);
        int b = (int) ((rgb & 0xFF) * factor);
        return (r << 16) | (g << 8) | b;
    }
}
