// Forge stand-in: only what PeekTips calls.
package net.minecraftforge.client.event;

public class CustomizeGuiOverlayEvent {
    public record BossEventProgress(int getY) {}
}
