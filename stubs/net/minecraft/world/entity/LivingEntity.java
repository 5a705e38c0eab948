// Minecraft stand-in: only what PeekTips calls.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LivingEntity extends Entity {
    public final String name;
    public float health, maxHealth, absorption;
    public int armor;

    public LivingEntity(Level level, Vec3 pos, String name, float maxHealth) {
        super(level, pos);
        this.name = name;
        this.health = this.maxHealth = maxHealth;
    }

    public boolean m_6084_() { return health > 0; }
    public Component m_5446_() { return Component.m_237113_(name); }
    public float m_21223_() { return health; }
    public float m_21233_() { return maxHealth; }
    public float m_6103_() { return absorption; }
    /**
     * A plain field here. The game floors the armor attribute value.
     */
    public int m_21230_() { return armor; }
}
