/*
 * Declares the client config as one ForgeConfigSpec built in a static initializer: five boolean
 * tooltip toggles sit under the "tooltips" section, and three booleans plus two clamped integers
 * sit under "hud". The tooltip and HUD event code reads the public static handles through get(),
 * and the mod constructor hands SPEC to registerConfig. Each push is matched by a pop before
 * build, so the keys resolve as tooltips.<name> and hud.<name>.
 */
package com.zallera.peektips;

import net.minecraftforge.common.ForgeConfigSpec;

/** Client-side configuration; nothing here affects gameplay. */
public final class PeekConfig {

    /**
     * Assigned last in the static block, after every value has been defined on the builder, so the
     * built spec holds all ten entries.
     */
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.BooleanValue SHULKER_PREVIEW;
    public static final ForgeConfigSpec.BooleanValue DURABILITY;
    public static final ForgeConfigSpec.BooleanValue FOOD;
    public static final ForgeConfigSpec.BooleanValue FUEL;
    public static final ForgeConfigSpec.BooleanValue MOD_NAME;

    public static final ForgeConfigSpec.BooleanValue ENTITY_HUD;
    public static final ForgeConfigSpec.BooleanValue BLOCK_HUD;
    public static final ForgeConfigSpec.IntValue ENTITY_RANGE;
    public static final ForgeConfigSpec.IntValue HUD_Y;
    public static final ForgeConfigSpec.BooleanValue HIDE_WITH_OTHER_HUDS;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        builder.push("tooltips");
        SHULKER_PREVIEW = builder.comment("Show the contents of shulker boxes (and other filled containers) as a grid.")
                .define("shulkerPreview", true);
        DURABILITY = builder.comment("Show remaining durability, e.g. 120 / 250.")
                .define("durability", true);
        FOOD = builder.comment("Show hunger and saturation restored by food.")
                .define("food", true);
        FUEL = builder.comment("Show how many items a fuel smelts in a furnace.")
                .define("fuel", true);
        MOD_NAME = builder.comment("Show which mod an item comes from (skipped when JEI, EMI or REI already does it).")
                .define("modName", true);
        builder.pop();

        builder.push("hud");
        ENTITY_HUD = builder.comment("Show name, health and armor of the mob you are looking at.")
                .define("entityHud", true);
        BLOCK_HUD = builder.comment("Show the name and mod of the block you are looking at.")
                .define("blockHud", true);
        // Default 24, clamped to 4..64. LookHud uses it as the ray length and, squared, as the
        // entity distance limit when no block is hit (24 gives 576).
        ENTITY_RANGE = builder.comment("How far away (in blocks) mobs are detected.")
                .defineInRange("entityRange", 24, 4, 64);
        HUD_Y = builder.comment("Distance from the top of the screen. The panel moves down automatically below boss bars.")
                .defineInRange("hudY", 4, 0, 400);
        HIDE_WITH_OTHER_HUDS = builder.comment("Hide this HUD when Jade, WTHIT or The One Probe is installed.")
                .define("hideWithOtherHuds", true);
        builder.pop();

        SPEC = builder.build();
    }

    private PeekConfig() {
    }
}
