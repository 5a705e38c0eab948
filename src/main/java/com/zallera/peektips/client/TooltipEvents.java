/*
 * Extends item tooltips in two passes. onItemTooltip edits the text lines, appending durability,
 * food, fuel and source-mod lines in that order, each behind its config toggle, while
 * onGatherComponents inserts a ContainerPreview grid into the rendered elements. For shulker boxes
 * the two work together: the text pass strips the vanilla content listing and the render pass puts
 * the grid after the name. The text stripping is limited to shulker boxes, while the grid is added
 * for any block item whose preview is non-null.
 */
package com.zallera.peektips.client;

import com.zallera.peektips.PeekConfig;
import com.zallera.peektips.PeekTips;
import com.mojang.datafixers.util.Either;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentContents;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Extra tooltip information, each part toggled in the config:
 * container grids, exact durability, food values, fuel and the source mod.
 */
@Mod.EventBusSubscriber(modid = PeekTips.MODID, value = Dist.CLIENT)
public final class TooltipEvents {

    /**
     * Null until the first mod-name check, then fixed for the rest of the session.
     */
    private static Boolean recipeViewerLoaded;

    private TooltipEvents() {
    }

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        List<Component> tooltip = event.getToolTip();

        // The image replaces shulker contents, so drop the duplicated text lines.
        if (PeekConfig.SHULKER_PREVIEW.get() && ContainerPreview.isShulkerBox(stack)) {
            // Built here only to know which lines to strip; a box without stored items yields null
            // and keeps its vanilla text.
            ContainerPreview preview = ContainerPreview.of(stack);
            if (preview != null) {
                removeVanillaContentLines(tooltip, preview);
            }
        }

        // Exact remaining durability; skipped with advanced tooltips (F3+H), which already show it.
        if (PeekConfig.DURABILITY.get() && stack.m_41763_() && !event.getFlags().m_7050_()) {
            int max = stack.m_41776_();
            int left = max - stack.m_41773_();
            // 120 of 250 left gives 0.48, shown yellow; above 0.5 is green, and 0.2 or below is
            // red.
            float ratio = (float) left / max;
            ChatFormatting color = ratio > 0.5F ? ChatFormatting.GREEN
                    : ratio > 0.2F ? ChatFormatting.YELLOW : ChatFormatting.RED;
            tooltip.add(Component.m_237110_("peektips.durability",
                    Component.m_237113_(left + " / " + max).m_130940_(color)).m_130940_(ChatFormatting.GRAY));
        }

        if (PeekConfig.FOOD.get() && stack.m_41614_()) {
            FoodProperties food = stack.getFoodProperties(event.getEntity());
            if (food != null) {
                // Saturation is the product of the two food values and 2; values 6 and 0.6 give
                // 7.2.
                float saturation = food.m_38744_() * food.m_38745_() * 2.0F;
                tooltip.add(Component.m_237110_("peektips.food",
                        food.m_38744_(),
                        String.format(Locale.ROOT, "%.1f", saturation)).m_130940_(ChatFormatting.GOLD));
            }
        }

        if (PeekConfig.FUEL.get()) {
            int burnTicks = ForgeHooks.getBurnTime(stack, RecipeType.f_44108_);
            if (burnTicks > 0) {
                // Burn ticks divided by 200 per item smelted: 1600 reads as 8 and 300 as 1.5.
                float smelts = burnTicks / 200.0F;
                String amount = smelts == Math.floor(smelts) ? String.valueOf((int) smelts)
                        : String.format(Locale.ROOT, "%.1f", smelts);
                tooltip.add(Component.m_237110_("peektips.fuel", amount)
                        .m_130940_(ChatFormatting.DARK_GRAY));
            }
        }

        // Skipped when any of the three recipe-viewer mod ids checked by isRecipeViewerLoaded is
        // loaded.
        if (PeekConfig.MOD_NAME.get() && !isRecipeViewerLoaded()) {
            ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
            if (id != null) {
                tooltip.add(Component.m_237113_(modName(id.m_135827_()))
                        .m_130944_(ChatFormatting.BLUE, ChatFormatting.ITALIC));
            }
        }
    }

    @SubscribeEvent
    public static void onGatherComponents(RenderTooltipEvent.GatherComponents event) {
        if (!PeekConfig.SHULKER_PREVIEW.get()) {
            return;
        }
        ContainerPreview preview = ContainerPreview.of(event.getItemStack());
        if (preview == null) {
            return;
        }
        // Right after the name line, so the grid reads as part of the item.
        List<Either<FormattedText, TooltipComponent>> elements = event.getTooltipElements();
        // min(1, size) keeps the index valid, so an empty element list takes the grid at index 0.
        elements.add(Math.min(1, elements.size()), Either.right(preview));
    }

    /**
     * Removes vanilla's shulker content lines -- the translated summary lines and the
     * first five "name xcount" lines -- so the image can take over.
     */
    private static void removeVanillaContentLines(List<Component> tooltip, ContainerPreview preview) {
        // Collects the first five non-empty slots, in slot order, as the exact strings the lines
        // are matched against, such as Stone x64.
        List<String> expected = new ArrayList<>();
        for (ItemStack item : preview.items()) {
            if (!item.m_41619_() && expected.size() < 5) {
                expected.add(item.m_41786_().getString() + " x" + item.m_41613_());
            }
        }

        // Translatable lines are removed by key alone. Any other line is removed only when its
        // text matches an expected string, and remove drops that string, so each one takes out at
        // most one line.
        tooltip.removeIf(line -> {
            ComponentContents contents = line.m_214077_();
            if (contents instanceof TranslatableContents translatable) {
                String key = translatable.m_237508_();
                return key.equals("container.shulkerBox.more")
                        || key.equals("container.shulkerBox.itemCount");
            }
            return expected.remove(line.getString());
        });
    }

    private static String modName(String namespace) {
        return ModList.get().getModContainerById(namespace)
                .map(container -> container.getModInfo().getDisplayName())
                .orElse(namespace);
    }

    private static boolean isRecipeViewerLoaded() {
        if (recipeViewerLoaded == null) {
            ModList mods = ModList.get();
            recipeViewerLoaded = mods.isLoaded("jei") || mods.isLoaded("emi") || mods.isLoaded("roughlyenoughitems");
        }
        return recipeViewerLoaded;
    }
}
