package com.zallera.peektips.client;

import com.zallera.peektips.PeekTips;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientTooltipComponentFactoriesEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** Joins the HUD panel and the container grid to the game on the mod bus. */
@Mod.EventBusSubscriber(modid = PeekTips.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class ClientRegistration {

    private ClientRegistration() {
    }

    @SubscribeEvent
    public static void onRegisterOverlays(RegisterGuiOverlaysEvent event) {
        // Above all, so the boss bars of the same frame are measured by onBossBar before the panel.
        event.registerAboveAll("look_hud", LookHud::render);
    }

    @SubscribeEvent
    public static void onRegisterTooltipFactories(RegisterClientTooltipComponentFactoriesEvent event) {
        event.register(ContainerPreview.class, ClientContainerPreview::new);
    }
}
