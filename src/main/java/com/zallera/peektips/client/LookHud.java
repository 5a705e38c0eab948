/*
 * Shows a centred panel for what the player looks at, split into a per-tick picking step and a
 * drawing step that share static fields. At the end of each client tick both targets are cleared
 * and at most one is set: a living entity within the configured range that no block collider
 * hides, otherwise the block of the current crosshair hit. render reads those fields and places
 * the panel at the larger of the configured top offset and two pixels below the boss bars, whose
 * lower edge the two overlay handlers rebuild during the boss-bar overlay pass.
 */
package com.zallera.peektips.client;

import com.zallera.peektips.PeekConfig;
import com.zallera.peektips.PeekTips;

import java.util.Locale;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.CustomizeGuiOverlayEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A HUD panel at the top of the screen for the mob or block under the crosshair.
 * It can be hidden while Jade, WTHIT or The One Probe is installed, so the two
 * don't show the same thing twice.
 */
@Mod.EventBusSubscriber(modid = PeekTips.MODID, value = Dist.CLIENT)
public final class LookHud {

    private static final int PANEL = 0xC0101216;
    private static final int BORDER = 0x40FF_FFFF;
    private static final int MUTED = 0xFFA0_A7B5;
    private static final int MOD_COLOR = 0xFF6F_9BFF;

    /**
     * Set only by onClientTick; render re-checks it with m_6084_ before drawing, because the
     * entity can change between the tick and the frame.
     */
    @Nullable
    private static LivingEntity targetEntity;
    @Nullable
    private static BlockPos targetBlock;
    /** Lowest boss-bar end seen this frame, so the HUD never gets painted over. */
    private static int bossBarsBottom;

    /**
     * Boxed so that null means not yet checked; the installed-mod query runs at most once, and its
     * answer is then reused.
     */
    private static Boolean otherHudLoaded;

    private LookHud() {
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        Minecraft minecraft = Minecraft.m_91087_();
        // Clearing happens before the early return, so with no player or level, or while hidden
        // for another HUD, render finds nothing to draw.
        targetEntity = null;
        targetBlock = null;
        if (minecraft.f_91074_ == null || minecraft.f_91073_ == null || hiddenForOtherHud()) {
            return;
        }

        if (PeekConfig.ENTITY_HUD.get()) {
            targetEntity = pickEntity(minecraft, PeekConfig.ENTITY_RANGE.get());
        }
        // A block is only taken when no entity was picked. The type check is still needed because
        // a BlockHitResult can also carry the MISS type.
        if (targetEntity == null && PeekConfig.BLOCK_HUD.get()
                && minecraft.f_91077_ instanceof BlockHitResult blockHit
                && blockHit.m_6662_() == HitResult.Type.BLOCK) {
            targetBlock = blockHit.m_82425_();
        }
    }

    /** Mirrors vanilla hit picking (respects walls), then accepts living entities only. */
    @Nullable
    private static LivingEntity pickEntity(Minecraft minecraft, double range) {
        Entity camera = minecraft.m_91288_();
        if (camera == null) {
            return null;
        }
        Vec3 eye = camera.m_20299_(1.0F);
        Vec3 look = camera.m_20252_(1.0F);
        Vec3 end = eye.m_82549_(look.m_82490_(range));

        // Blocks are clipped first, on colliders and ignoring fluids. When one is hit, the squared
        // distance to the hit point becomes the entity limit, so a mob behind that block is not
        // picked; on a miss the limit is range squared, 576 for the default 24.
        HitResult blockHit = minecraft.f_91073_.m_45547_(new ClipContext(eye, end,
                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, camera));
        double maxDistanceSqr = blockHit.m_6662_() == HitResult.Type.MISS
                ? range * range : blockHit.m_82450_().m_82557_(eye);

        AABB searchArea = camera.m_20191_().m_82369_(look.m_82490_(range)).m_82400_(1.0);
        // The predicate admits LivingEntity instances except armor stands, then applies three more
        // checks on the entity, the last one against the local player.
        EntityHitResult hit = ProjectileUtil.m_37287_(camera, eye, end, searchArea,
                entity -> entity instanceof LivingEntity && !(entity instanceof ArmorStand)
                        && !entity.m_5833_() && entity.m_6087_() && !entity.m_20177_(minecraft.f_91074_),
                maxDistanceSqr);
        return hit != null && hit.m_82443_() instanceof LivingEntity living ? living : null;
    }

    @SubscribeEvent
    public static void onOverlayPre(RenderGuiOverlayEvent.Pre event) {
        // Zeroed when the boss-bar overlay starts, so the value is rebuilt from the bars reported
        // during that pass rather than kept from earlier frames.
        if (event.getOverlay().id().equals(VanillaGuiOverlay.BOSS_EVENT_PROGRESS.id())) {
            bossBarsBottom = 0;
        }
    }

    /** Tracks the bottom edge of the lowest boss bar drawn. */
    @SubscribeEvent
    public static void onBossBar(CustomizeGuiOverlayEvent.BossEventProgress event) {
        // Each bar's y plus 7 is taken as its lower edge. Bars at y 12 and 31 give 38, and render
        // then starts the panel at y 40 unless the configured offset is larger.
        bossBarsBottom = Math.max(bossBarsBottom, event.getY() + 7);
    }

    public static void render(ForgeGui gui, GuiGraphics graphics, float partialTick, int screenWidth, int screenHeight) {
        Minecraft minecraft = Minecraft.m_91087_();
        // Skip while the GUI is hidden or the debug screen is open.
        if (minecraft.f_91066_.f_92062_ || minecraft.f_91066_.f_92063_ || minecraft.f_91073_ == null) {
            return;
        }

        int top = Math.max(PeekConfig.HUD_Y.get(), bossBarsBottom + 2);
        if (targetEntity != null && targetEntity.m_6084_()) {
            renderEntity(graphics, minecraft.f_91062_, targetEntity, screenWidth, top);
        } else if (targetBlock != null) {
            renderBlock(minecraft, graphics, targetBlock, screenWidth, top);
        }
    }

    private static void renderEntity(GuiGraphics graphics, Font font, LivingEntity entity, int screenWidth, int y) {
        Component name = entity.m_5446_();
        float health = entity.m_21223_();
        // Clamped to at least 1 so the health ratio below never divides by zero.
        float maxHealth = Math.max(1.0F, entity.m_21233_());
        float absorption = entity.m_6103_();
        int armor = entity.m_21230_();
        boolean hostile = entity instanceof Enemy;

        String healthText = "\u2764 " + formatNumber(health) + " / " + formatNumber(maxHealth)
                + (absorption > 0.0F ? "  +" + formatNumber(absorption) : "");
        MutableComponent armorText = armor > 0
                ? Component.m_237110_("peektips.hud.armor", armor) : Component.m_237119_();

        int barWidth = 120;
        // Content width is the widest of 120, the name, and the health text plus an 8-pixel gap
        // plus the armor text. Adding 8 pixels of padding on each side gives the panel width,
        // which is centred on the screen.
        int contentWidth = Math.max(barWidth, Math.max(font.m_92852_(name),
                font.m_92895_(healthText) + 8 + font.m_92852_(armorText)));
        int width = contentWidth + 16;
        int height = 38;
        int x = (screenWidth - width) / 2;

        accentPanel(graphics, x, y, width, height, hostile ? 0xFFE5484D : 0xFF46A758);
        graphics.m_280614_(font, name, x + 8, y + 6, hostile ? 0xFFFF8A8A : 0xFFFFFFFF, false);

        // Health bar.
        int barX = x + 8;
        int barY = y + 18;
        int barFull = width - 16;
        // The ratio is capped at 1 when health exceeds max. Above 0.5 the bar is green, above 0.25
        // amber, otherwise red, so 6 of 20 (0.3) is amber.
        float ratio = Math.min(1.0F, health / maxHealth);
        int barColor = ratio > 0.5F ? 0xFF46A758 : ratio > 0.25F ? 0xFFF5B83D : 0xFFE5484D;
        graphics.m_280509_(barX, barY, barX + barFull, barY + 4, 0xFF2A2D35);
        graphics.m_280509_(barX, barY, barX + Math.round(barFull * ratio), barY + 4, barColor);
        // Absorption is drawn as a one-pixel strip on the bar's bottom row, scaled against max
        // health and capped at the full bar width.
        if (absorption > 0.0F) {
            float absorptionRatio = Math.min(1.0F, absorption / maxHealth);
            graphics.m_280509_(barX, barY + 3, barX + Math.round(barFull * absorptionRatio), barY + 4, 0xFFFFD84A);
        }

        graphics.m_280056_(font, healthText, x + 8, y + 26, MUTED, false);
        if (armor > 0) {
            graphics.m_280614_(font, armorText, x + width - 8 - font.m_92852_(armorText), y + 26, MUTED, false);
        }
    }

    private static void renderBlock(Minecraft minecraft, GuiGraphics graphics, BlockPos pos, int screenWidth, int y) {
        BlockState state = minecraft.f_91073_.m_8055_(pos);
        if (state.m_60795_()) {
            return;
        }
        Font font = minecraft.f_91062_;
        ItemStack icon;
        // Any RuntimeException from the clone-stack lookup falls back to an empty stack, and the
        // panel is then drawn without an icon.
        try {
            icon = state.getCloneItemStack(minecraft.f_91077_, minecraft.f_91073_, pos, minecraft.f_91074_);
        } catch (RuntimeException e) {
            icon = ItemStack.f_41583_;
        }

        MutableComponent name = state.m_60734_().m_49954_();
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
        String mod = id == null ? "" : modName(id.m_135827_());

        int textWidth = Math.max(font.m_92852_(name), font.m_92895_(mod));
        // 34 covers the 28-pixel text offset that leaves room for the icon, plus 6 pixels on the
        // right.
        int width = textWidth + 34;
        int height = 28;
        int x = (screenWidth - width) / 2;

        accentPanel(graphics, x, y, width, height, MOD_COLOR);
        if (!icon.m_41619_()) {
            graphics.m_280480_(icon, x + 7, y + 6);
        }
        graphics.m_280614_(font, name, x + 28, y + 5, 0xFFFFFFFF, false);
        graphics.m_280056_(font, mod, x + 28, y + 16, MOD_COLOR, false);
    }

    private static void accentPanel(GuiGraphics graphics, int x, int y, int width, int height, int accent) {
        graphics.m_280509_(x, y, x + width, y + height, PANEL);
        graphics.m_280637_(x, y, width, height, BORDER);
        graphics.m_280509_(x + 1, y + 1, x + width - 1, y + 2, accent);
    }

    private static String formatNumber(float value) {
        // Whole values print without a decimal (20.0 as 20). Others get one decimal in
        // Locale.ROOT, so the separator is always a dot (17.5).
        return value == Math.floor(value) ? String.valueOf((int) value) : String.format(Locale.ROOT, "%.1f", value);
    }

    private static String modName(String namespace) {
        return ModList.get().getModContainerById(namespace)
                .map(container -> container.getModInfo().getDisplayName())
                .orElse(namespace);
    }

    private static boolean hiddenForOtherHud() {
        // The config toggle is read on every call, so turning it off applies at the next tick even
        // after the mod check is cached.
        if (!PeekConfig.HIDE_WITH_OTHER_HUDS.get()) {
            return false;
        }
        if (otherHudLoaded == null) {
            ModList mods = ModList.get();
            otherHudLoaded = mods.isLoaded("jade") || mods.isLoaded("wthit") || mods.isLoaded("theoneprobe");
        }
        return otherHudLoaded;
    }
}
