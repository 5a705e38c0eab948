// Minecraft stand-in: only what PeekTips calls.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ArmorStand extends LivingEntity {
    /**
     * Sized 0.6 by 1.8 here; the game's armor stand is 0.5 by 1.975.
     */
    public ArmorStand(Level level, Vec3 pos) { super(level, pos, "Armor Stand", 20); }
}
