// Minecraft stand-in: only what PeekTips calls. Each block set is a solid cube; clip gives the first hit or a MISS.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public class Level {
    public final Map<BlockPos, Block> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();

    public BlockState m_8055_(BlockPos pos) { return new BlockState(blocks.get(pos)); }

    /**
     * Ignores the context's block and fluid modes, and a miss holds a null position, unlike
     * Minecraft's clip.
     */
    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 to = context.to();
        BlockHitResult first = new BlockHitResult(to, HitResult.Type.MISS, null);
        for (BlockPos pos : blocks.keySet()) {
            Optional<Vec3> hit = new AABB(pos.x(), pos.y(), pos.z(), pos.x() + 1, pos.y() + 1, pos.z() + 1).clip(context.from(), to);
            if (hit.isPresent() && hit.get().m_82557_(context.from()) < first.m_82450_().m_82557_(context.from())) {
                first = new BlockHitResult(hit.get(), HitResult.Type.BLOCK, pos);
            }
        }
        return first;
    }
}
