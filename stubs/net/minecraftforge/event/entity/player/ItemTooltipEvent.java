// Forge stand-in: only what PeekTips calls.
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;

public record ItemTooltipEvent(ItemStack getItemStack, TooltipFlag getFlags, List<Component> getToolTip, Player getEntity) {
}
