// Minecraft stand-in: only what PeekTips calls.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private final int count;
    public int damage;
    public CompoundTag tag;

    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    /**
     * For an empty stack this gives its item or null; Minecraft gives air.
     */
    public Item m_41720_() { return item; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public boolean m_41763_() { return item.maxDamage > 0; }
    public int m_41776_() { return item.maxDamage; }
    public int m_41773_() { return damage; }
    public boolean m_41614_() { return item.food != null; }
    public FoodProperties getFoodProperties(LivingEntity entity) { return item.food; }
    public MutableComponent m_41786_() { return Component.m_237113_(item.name); }
    public int m_41613_() { return count; }
}
