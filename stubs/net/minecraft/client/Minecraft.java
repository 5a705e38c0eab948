// Minecraft stand-in, with the host's part: start() loads the mods on a world; tick() aims the crosshair (reach 5)
// and ticks; gui.render() draws a HUD frame; renderTooltip() builds and draws a tooltip as the game does.
package net.minecraft.client;

import com.mojang.datafixers.util.Either;

import java.nio.file.Path;
import java.util.*;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.*;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Minecraft {
    private static Minecraft instance;
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    public final Level f_91073_;
    public final Player f_91074_;
    public HitResult f_91077_;
    public ForgeGui gui;
    private RegisterClientTooltipComponentFactoriesEvent tooltipFactories;

    private Minecraft(Level level, Player player) { f_91073_ = level; f_91074_ = player; }

    public static Minecraft m_91087_() { return instance; }
    /**
     * Always the player here. The game returns the entity the camera follows, which can be another
     * one in spectator mode.
     */
    public Entity m_91288_() { return f_91074_; }

    public static Minecraft start(Path gameDir, Level level, Player player) throws Exception {
        instance = new Minecraft(level, player);
        FMLJavaModLoadingContext.loadMods(gameDir);
        instance.gui = new ForgeGui(EventBus.MOD.post(new RegisterGuiOverlaysEvent()));
        instance.tooltipFactories = EventBus.MOD.post(new RegisterClientTooltipComponentFactoriesEvent());
        return instance;
    }

    public void tick() {
        Vec3 eye = f_91074_.m_20299_(1.0F);
        // Only blocks are traced here. The game's crosshair pick also tests entities and keeps the
        // nearer hit.
        f_91077_ = f_91073_.m_45547_(new ClipContext(eye, eye.m_82549_(f_91074_.m_20252_(1.0F).m_82490_(5)), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, f_91074_));
        EventBus.FORGE.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        EventBus.FORGE.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    public GuiGraphics renderTooltip(ItemStack stack, boolean advanced) {
        List<Component> lines = new ArrayList<>(List.of(stack.m_41786_()));
        if (stack.m_41720_() instanceof BlockItem item && item.m_40614_() instanceof ShulkerBoxBlock) {
            NonNullList<ItemStack> items = NonNullList.m_122780_(27, ItemStack.f_41583_);
            ContainerHelper.m_18980_(Objects.requireNonNullElse(BlockItem.m_186336_(stack), new CompoundTag()), items);
            List<ItemStack> stored = items.stream().filter(s -> !s.m_41619_()).toList();
            stored.stream().limit(5).forEach(s -> lines.add(Component.m_237113_(s.m_41786_().getString() + " x" + s.m_41613_())));
            if (stored.size() > 5) {
                lines.add(Component.m_237110_("container.shulkerBox.more", stored.size() - 5));
            }
        }
        EventBus.FORGE.post(new ItemTooltipEvent(stack, () -> advanced, lines, f_91074_));
        List<Either<FormattedText, TooltipComponent>> elements = new ArrayList<>();
        lines.forEach(line -> elements.add(Either.left(line)));
        EventBus.FORGE.post(new RenderTooltipEvent.GatherComponents(stack, elements));

        GuiGraphics graphics = new GuiGraphics();
        int y = 0;
        for (Either<FormattedText, TooltipComponent> element : elements) {
            if (element.leftOrNull() instanceof Component line) {
                // Lines are drawn 10 px apart from y 0 with no background. The game adds a 2 px
                // gap under the title and draws a tooltip background.
                graphics.m_280614_(f_91062_, line, 0, y, 0xFFFFFFFF, true);
                y += 10;
            } else {
                ClientTooltipComponent component = tooltipFactories.create(element.rightOrNull());
                component.m_183452_(f_91062_, 0, y, graphics);
                y += component.m_142103_();
            }
        }
        return graphics;
    }
}
