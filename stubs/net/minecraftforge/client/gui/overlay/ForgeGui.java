// Forge stand-in, the host's part: one HUD frame with the given number of boss bars.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.event.*;
import net.minecraftforge.eventbus.EventBus;

public class ForgeGui {
    private final RegisterGuiOverlaysEvent overlays;

    public ForgeGui(RegisterGuiOverlaysEvent overlays) { this.overlays = overlays; }

    /**
     * Unlike Forge's, draws nothing itself and gives every overlay partialTick 0.
     */
    public GuiGraphics render(int screenWidth, int screenHeight, int bossBars) {
        GuiGraphics graphics = new GuiGraphics();
        EventBus.FORGE.post(new RenderGuiOverlayEvent.Pre(VanillaGuiOverlay.BOSS_EVENT_PROGRESS));
        for (int i = 0; i < bossBars; i++) {
            EventBus.FORGE.post(new CustomizeGuiOverlayEvent.BossEventProgress(12 + 19 * i));
        }
        overlays.aboveAll.forEach(overlay -> overlay.render(this, graphics, 0, screenWidth, screenHeight));
        return graphics;
    }
}
