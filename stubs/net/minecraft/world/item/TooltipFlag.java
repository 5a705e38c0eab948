// Minecraft stand-in: only what PeekTips calls (isAdvanced).
package net.minecraft.world.item;

public interface TooltipFlag {
    boolean m_7050_();
}
