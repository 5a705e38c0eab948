/*
 * Runs the game with JEI and Jade listed as installed. The coal tooltip drops to two calls, the
 * name and the fuel line, and the HUD frame is empty. After hideWithOtherHuds is set to false and
 * the game restarts, the panel is drawn again.
 */
package com.zallera.peektips;

import static org.junit.jupiter.api.Assertions.*;

import example.Example;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModList;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** In a JVM of its own (the mod checks for other mods once per game start): JEI and Jade installed. */
class OtherModsTest {
    @Test
    void recipeViewerDropsModNameAndOtherHudHidesPanelUnlessAllowed(@TempDir Path dir) throws Exception {
        ModList.get().install("jei", "Just Enough Items");
        ModList.get().install("jade", "Jade");
        Minecraft minecraft = Example.start(dir);
        assertEquals(2, minecraft.renderTooltip(new ItemStack(Example.COAL, 1), false).calls.size());
        minecraft.tick();
        assertTrue(minecraft.gui.render(427, 240, 0).calls.isEmpty());
        // The first start already wrote config/ with its defaults, so this write finds the folder,
        // and the next start reads the new value.
        Files.writeString(dir.resolve("config/peektips-client.toml"), "[hud]\nhideWithOtherHuds = false\n");
        minecraft = Example.start(dir);
        minecraft.tick();
        assertFalse(minecraft.gui.render(427, 240, 0).calls.isEmpty());
    }
}
