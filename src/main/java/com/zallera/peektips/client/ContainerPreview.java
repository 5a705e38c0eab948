package com.zallera.peektips.client;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.ShulkerBoxBlock;

/**
 * Tooltip payload showing the stored inventory of a block item whose block entity
 * data carries an {@code Items} list -- shulker boxes and other storage blocks.
 * The grid has at least 27 slots and grows in rows of nine up to the highest
 * used slot, capped at 54.
 */
public record ContainerPreview(NonNullList<ItemStack> items, int tint) implements TooltipComponent {

    /** Six rows at most. */
    private static final int MAX_SLOTS = 54;
    private static final int UNDYED_SHULKER = 0x8E6A9A;
    private static final int NEUTRAL = 0x5A6273;

    /** Builds a preview for a block item storing a non-empty {@code Items} list, or null. */
    @Nullable
    public static ContainerPreview of(ItemStack stack) {
        if (!(stack.m_41720_() instanceof BlockItem blockItem)) {
            return null;
        }
        CompoundTag blockData = BlockItem.m_186336_(stack);
        // 9 = list tag, 10 = compound tag
        if (blockData == null || !blockData.m_128425_("Items", 9)) {
            return null;
        }

        ListTag list = blockData.m_128437_("Items", 10);
        // Starting at 26 guarantees at least 27 slots (three rows), even when only low slots are
        // filled.
        int highestSlot = 26;
        for (int i = 0; i < list.size(); i++) {
            // The & 0xFF reads the byte as unsigned, so a negative slot counts as 128 to 255 and
            // the cap below limits the size to 54.
            highestSlot = Math.max(highestSlot, list.m_128728_(i).m_128445_("Slot") & 0xFF);
        }

        // Rounds up to whole rows. A highest slot of 30 gives (30 / 9 + 1) * 9 = 36 slots.
        int size = Math.min(MAX_SLOTS, (highestSlot / 9 + 1) * 9);
        NonNullList<ItemStack> items = NonNullList.m_122780_(size, ItemStack.f_41583_);
        ContainerHelper.m_18980_(blockData, items);

        // A list whose loaded stacks are all empty yields null, so callers never show an empty
        // grid.
        boolean allEmpty = items.stream().allMatch(ItemStack::m_41619_);
        return allEmpty ? null : new ContainerPreview(items, tintFor(blockItem));
    }

    /**
     * This is narrower than of(), which accepts any block item with an Items list.
     */
    public static boolean isShulkerBox(ItemStack stack) {
        return stack.m_41720_() instanceof BlockItem blockItem && blockItem.m_40614_() instanceof ShulkerBoxBlock;
    }

    private static int tintFor(BlockItem item) {
        if (item.m_40614_() instanceof ShulkerBoxBlock shulker) {
            DyeColor color = shulker.m_56261_();
            // A shulker box block with no dye colour gets UNDYED_SHULKER. Other block items get
            // NEUTRAL.
            return color == null ? UNDYED_SHULKER : color.m_41071_();
        }
        return NEUTRAL;
    }
}
