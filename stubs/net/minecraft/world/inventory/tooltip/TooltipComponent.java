// Minecraft stand-in: only what PeekTips calls.
package net.minecraft.world.inventory.tooltip;

public interface TooltipComponent {
}
