// Forge stand-in: only what PeekTips calls.
package net.minecraftforge.client.event;

import java.util.*;

import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class RegisterGuiOverlaysEvent {
    public final List<IGuiOverlay> aboveAll = new ArrayList<>();

    /**
     * The id is ignored here.
     */
    public void registerAboveAll(String id, IGuiOverlay overlay) { aboveAll.add(overlay); }
}
