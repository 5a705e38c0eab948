// Forge stand-in: only what PeekTips calls.
package net.minecraftforge.common;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;

public class ForgeHooks {
    /**
     * Reads a plain field, not Forge's fuel lookup.
     */
    public static int getBurnTime(ItemStack stack, RecipeType recipeType) { return stack.m_41619_() ? 0 : stack.m_41720_().burnTicks; }
}
