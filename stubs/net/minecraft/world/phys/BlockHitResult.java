// Minecraft stand-in: only what PeekTips calls.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult extends HitResult {
    private final BlockPos pos;

    /**
     * Takes the hit type as an argument here; Minecraft sets it from a miss flag and also records
     * the face hit.
     */
    public BlockHitResult(Vec3 location, Type type, BlockPos pos) { super(location, type); this.pos = pos; }

    public BlockPos m_82425_() { return pos; }
}
