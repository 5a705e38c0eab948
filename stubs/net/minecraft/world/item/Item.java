// Minecraft stand-in: only what PeekTips calls.
package net.minecraft.world.item;

import net.minecraft.world.food.FoodProperties;

public class Item {
    public final String name;
    public int maxDamage, burnTicks;
    public FoodProperties food;

    public Item(String name) { this.name = name; }
}
