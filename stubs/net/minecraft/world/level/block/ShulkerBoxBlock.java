// Minecraft stand-in: only what PeekTips calls.
package net.minecraft.world.level.block;

import net.minecraft.world.item.DyeColor;

public class ShulkerBoxBlock extends Block {
    private final DyeColor color;

    /**
     * Minecraft's constructor takes the colour and block properties, not a name.
     */
    public ShulkerBoxBlock(String name, DyeColor color) { super(name); this.color = color; }

    public DyeColor m_56261_() { return color; }
}
