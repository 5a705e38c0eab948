// Minecraft stand-in: only what PeekTips calls. Made for a block, it becomes that block's item.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block) { super(block.name); this.block = block; block.item = this; }

    public Block m_40614_() { return block; }

    public static CompoundTag m_186336_(ItemStack stack) {
        return stack.tag != null && stack.tag.m_128425_("BlockEntityTag", 10) ? stack.tag.m_128469_("BlockEntityTag") : null;
    }
}
