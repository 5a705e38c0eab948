// Minecraft stand-in: only what PeekTips calls. Eyes at 85% of the height.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Entity {
    public final Level level;
    public Vec3 pos, look = new Vec3(0, 0, 1);
    public double width = 0.6, height = 1.8;
    public boolean spectator, invisible;

    public Entity(Level level, Vec3 pos) { this.level = level; this.pos = pos; level.entities.add(this); }

    /**
     * This gives 1.53 for the player's 1.8 height. In the game a standing player's eyes sit at
     * 1.62.
     */
    public Vec3 m_20299_(float partialTick) { return pos.m_82549_(new Vec3(0, height * 0.85, 0)); }
    public Vec3 m_20252_(float partialTick) { return look; }
    public AABB m_20191_() { return new AABB(pos.x() - width / 2, pos.y(), pos.z() - width / 2, pos.x() + width / 2, pos.y() + height, pos.z() + width / 2); }
    public boolean m_5833_() { return spectator; }
    public boolean m_6087_() { return true; }
    public boolean m_20177_(Player player) { return invisible && !player.m_5833_(); }
}
