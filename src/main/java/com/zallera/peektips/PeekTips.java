/*
 * Forge constructs this class by its @Mod id and passes the loading context, which registers
 * PeekConfig.SPEC as a client-side config.
 */
package com.zallera.peektips;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** Mod entry point; registers the client configuration. */
@Mod(PeekTips.MODID)
public class PeekTips {

    public static final String MODID = "peektips";

    public PeekTips(FMLJavaModLoadingContext context) {
        context.registerConfig(ModConfig.Type.CLIENT, PeekConfig.SPEC);
    }
}
