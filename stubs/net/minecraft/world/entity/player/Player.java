// Minecraft stand-in: only what PeekTips calls.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Player extends LivingEntity {
    /**
     * Always named "Player" here; the game uses the profile name.
     */
    public Player(Level level, Vec3 pos) { super(level, pos, "Player", 20); }
}
