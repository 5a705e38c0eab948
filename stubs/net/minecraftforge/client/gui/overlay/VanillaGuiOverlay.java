// Forge stand-in: only what PeekTips calls.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

public enum VanillaGuiOverlay {
    BOSS_EVENT_PROGRESS;

    public ResourceLocation id() { return new ResourceLocation("minecraft", "boss_event_progress"); }
}
