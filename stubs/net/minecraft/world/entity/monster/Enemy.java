// Minecraft stand-in: only what PeekTips calls.
package net.minecraft.world.entity.monster;

public interface Enemy {
}
