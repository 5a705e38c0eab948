// Minecraft stand-in: only what PeekTips calls.
package net.minecraft.world.level.block;

import net.minecraft.network.chat.*;
import net.minecraft.world.item.Item;

public class Block {
    public final String name;
    public Item item;

    public Block(String name) { this.name = name; }

    /**
     * Gives a literal name; Minecraft's is translatable.
     */
    public MutableComponent m_49954_() { return Component.m_237113_(name); }
}
