// Forge stand-in: only what PeekTips calls.
package net.minecraftforge.client.event;

import com.mojang.datafixers.util.Either;

import java.util.List;

import net.minecraft.network.chat.FormattedText;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;

public class RenderTooltipEvent {
    /**
     * Unlike Forge's cancelable event, this record carries no max width.
     */
    public record GatherComponents(ItemStack getItemStack, List<Either<FormattedText, TooltipComponent>> getTooltipElements) {}
}
