// Minecraft stand-in: a hostile mob for the host to place.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Monster extends LivingEntity implements Enemy {
    public Monster(Level level, Vec3 pos, String name, float maxHealth) { super(level, pos, name, maxHealth); }
}
