// Forge stand-in: only what PeekTips calls.
package net.minecraftforge.client.event;

import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;

public class RenderGuiOverlayEvent {
    public record Pre(VanillaGuiOverlay getOverlay) {}
}
