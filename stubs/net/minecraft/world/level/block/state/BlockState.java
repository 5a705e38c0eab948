// Minecraft stand-in: only what PeekTips calls. A null block is air.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.HitResult;

public record BlockState(Block m_60734_) {
    public boolean m_60795_() { return m_60734_ == null; }

    /**
     * Ignores its arguments; Forge passes them to the block.
     */
    public ItemStack getCloneItemStack(HitResult target, Level level, BlockPos pos, Player player) { return new ItemStack(m_60734_.item, 1); }
}
