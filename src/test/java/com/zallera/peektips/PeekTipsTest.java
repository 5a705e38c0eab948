/*
 * Drives PeekTips through the host: each test writes a config, builds a fresh world through
 * Example and checks the exact draw calls recorded. Tooltip checks read the call list, where call
 * 0 is the item name at y 0 and text lines follow 10 px apart. HUD checks tick first and compare
 * the whole frame as one string, on a 427 px wide screen.
 */
package com.zallera.peektips;

import static example.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** PeekTips loaded as Forge loads it, driven by the stand-in host's ticks, HUD frames and tooltips. */
class PeekTipsTest {
    /**
     * A new folder for each test, so a config written by one test never reaches another.
     */
    @TempDir
    Path dir;
    Minecraft minecraft;

    /**
     * The config must exist before Example.start loads the mod, and a new temp folder has no
     * config directory yet.
     */
    void start(String config) throws Exception {
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/peektips-client.toml"), config);
        minecraft = example.Example.start(dir);
    }

    List<String> tooltip(ItemStack stack) { return minecraft.renderTooltip(stack, false).calls; }

    /**
     * Ticks first, so the crosshair pick matches the world as the test left it before the frame is
     * drawn.
     */
    String hud(int bossBars) {
        minecraft.tick();
        return String.join("\n", minecraft.gui.render(427, 240, bossBars).calls);
    }

    static ItemStack stack(Item item, int damage) {
        ItemStack stack = new ItemStack(item, 1);
        stack.damage = damage;
        return stack;
    }

    @Test
    void configIsWrittenWithDefaultsAndCorrected() throws Exception {
        Path file = dir.resolve("config/peektips-client.toml");
        example.Example.start(dir);
        assertTrue(Files.readString(file).matches("(?s).*\\[hud].*#How far away \\(in blocks\\) mobs are detected.\\s+entityRange = 24.*"));
        // entityRange 99 is rewritten as 64 and the non-boolean blockHud as true, while hudY 50 is
        // kept. The panel x of 141 is (427 - 144) / 2 = 141.5 rounded down.
        start("[hud]\nentityRange = 99\nhudY = 50\nblockHud = \"yes\"\n");
        assertTrue(Files.readString(file).matches("(?s)(?=.*entityRange = 64)(?=.*blockHud = true).*"));
        assertTrue(hud(0).startsWith("fill 141,50 "));
    }

    @Test
    void shulkerBoxShowsTintedGridInPlaceOfItsContentLines() throws Exception {
        start("");
        // Six stacks fill slots 0 to 4 and 8. The grid takes the place of the host's content
        // lines, so call 1 is its background: 9 × 18 + 2 = 164 wide and 3 × 18 + 2 = 56 tall. It
        // has 27 cell fills, and the mod name lands at y 70.
        List<String> calls = tooltip(filled(PURPLE_BOX, 0, DIAMOND, 3, 1, DIAMOND, 3, 2, COAL, 1, 3, COAL, 2, 4, COAL, 3, 8, COAL, 4));
        assertEquals(List.of("fill 0,10 164,66 #E0480E6C", "fill 2,12 18,28 #50000000", "item Diamond 2,12"), calls.subList(1, 4));
        assertEquals(27, calls.stream().filter(call -> call.endsWith("#50000000")).count());
        assertEquals("text \"[BLUE, ITALIC]{Minecraft}\" 0,70 #FFFFFFFF", calls.get(calls.size() - 1));
    }

    @Test
    void gridSizeFollowsTheHighestSlotAndTintTheContainer() throws Exception {
        start("");
        var plainBox = block("shulker_box", new ShulkerBoxBlock("Shulker Box", null));
        // Slot 2 still gets three rows. Chest slot 30 needs four: 10 + 4 × 18 + 2 = 84. Slot 60
        // would need a seventh row, but the height stops at six: 10 + 6 × 18 + 2 = 120.
        assertEquals("fill 0,10 164,66 #E03F2F45", tooltip(filled(plainBox, 2, DIAMOND, 1)).get(1));
        assertEquals("fill 0,10 164,84 #E0282C33", tooltip(filled(CHEST, 30, DIAMOND, 1)).get(1));
        assertEquals("fill 0,10 164,120 #E0282C33", tooltip(filled(CHEST, 0, DIAMOND, 1, 60, DIAMOND, 1)).get(1));
        // An empty chest gets no grid, only the name and the mod line.
        assertEquals(2, tooltip(filled(CHEST)).size());
    }

    @Test
    void durabilityLineIsColouredByWhatIsLeft() throws Exception {
        start("");
        // Uses left are 1561 minus damage: 781 is green, 313 is yellow and 312 is red. Red starts
        // below a fifth of 1561, which is 312.2.
        assertTrue(tooltip(stack(SWORD, 780)).contains("text \"[GRAY]{Durability: [GREEN]{781 / 1561}}\" 0,10 #FFFFFFFF"));
        assertTrue(tooltip(stack(SWORD, 1248)).get(1).contains("[YELLOW]{313 / 1561}"));
        assertTrue(tooltip(stack(SWORD, 1249)).get(1).contains("[RED]{312 / 1561}"));
        // An undamaged sword with advanced tooltips on gets no durability line, leaving the name
        // and the mod line.
        assertEquals(2, minecraft.renderTooltip(stack(SWORD, 0), true).calls.size());
    }

    @Test
    void foodLineShowsHungerAndSaturation() throws Exception {
        start("");
        assertEquals("text \"[GOLD]{Restores 5 hunger and 6.0 saturation}\" 0,10 #FFFFFFFF", tooltip(stack(BREAD, 0)).get(1));
    }

    @Test
    void fuelLineShowsItemsSmelted() throws Exception {
        start("");
        // 1600 ticks give 8 items, 200 ticks an item; 300 ticks give 1.5, so fractions are kept.
        assertEquals("text \"[DARK_GRAY]{Smelts 8 items as fuel}\" 0,10 #FFFFFFFF", tooltip(stack(COAL, 0)).get(1));
        Item planks = item("oak_planks", "Oak Planks");
        planks.burnTicks = 300;
        assertTrue(tooltip(stack(planks, 0)).get(1).contains("Smelts 1.5 items"));
    }

    @Test
    void modNameLineFallsBackToTheNamespace() throws Exception {
        start("");
        assertEquals("text \"[BLUE, ITALIC]{Minecraft}\" 0,20 #FFFFFFFF", tooltip(stack(COAL, 0)).get(2));
        // No loaded mod owns the othermod namespace, so it is shown raw. The gadget has no other
        // lines, so this is call 1.
        Item gadget = ForgeRegistries.ITEMS.register("othermod:gadget", new Item("Gadget"));
        assertEquals("text \"[BLUE, ITALIC]{othermod}\" 0,10 #FFFFFFFF", tooltip(stack(gadget, 0)).get(1));
    }

    @Test
    void mobPanelShowsNameHealthAndArmor() throws Exception {
        start("");
        // The 144 px panel sits at x 141, y 4. The 128 px bar is filled 83 px for 13 / 20 (83.2),
        // with a 26 px absorption strip for 4 / 20 (25.6).
        assertEquals(String.join("\n", "fill 141,4 285,42 #C0101216", "outline 141,4 144x38 #40FFFFFF", "fill 142,5 284,6 #FFE5484D",
                "text \"Zombie\" 149,10 #FFFF8A8A", "fill 149,22 277,26 #FF2A2D35", "fill 149,22 232,26 #FF46A758",
                "fill 149,25 175,26 #FFFFD84A", "text \"❤ 13 / 20  +4\" 149,30 #FFA0A7B5", "text \"Armor 6\" 235,30 #FFA0A7B5"), hud(0));
    }

    @Test
    void mobPickSkipsFarWalledInvisibleAndSpectatingMobsAndBeatsABlock() throws Exception {
        // With range 4, the zombie 6 blocks from the eye is skipped, and the armor stand 2 blocks
        // away gives no panel either.
        start("[hud]\nentityRange = 4\n");
        zombie.pos = new Vec3(0.5, 1, 6.5);
        assertEquals("", hud(0));
        start("");
        // Behind the wall at z 8.
        zombie.pos = new Vec3(0.5, 1, 9.5);
        assertEquals("", hud(0));
        zombie.pos = new Vec3(0.5, 1, 4.5);
        zombie.invisible = true;
        assertEquals("", hud(0));
        zombie.invisible = false;
        zombie.spectator = true;
        assertEquals("", hud(0));
        zombie.spectator = false;
        // This block lies within reach just past the zombie, so tick()'s trace hits it, yet the
        // zombie's panel still wins.
        minecraft.f_91073_.blocks.put(new BlockPos(0, 2, 5), STONE);
        assertTrue(hud(0).contains("Zombie"));
    }

    @Test
    void blockPanelShowsIconNameAndMod() throws Exception {
        start("");
        minecraft.f_91074_.look = new Vec3(0, -1, 0);
        assertTrue(hud(0).endsWith("item Stone 176,10\ntext \"Stone\" 197,9 #FFFFFFFF\ntext \"Minecraft\" 197,20 #FF6F9BFF"));
    }

    @Test
    void panelMovesBelowBossBarsAndHidesWithGuiOrDebugScreen() throws Exception {
        start("");
        // Two boss bars move the panel from y 4 to y 40.
        assertTrue(hud(2).startsWith("fill 141,40 "));
        assertTrue(hud(0).startsWith("fill 141,4 "));
        minecraft.f_91066_.f_92062_ = true;
        assertEquals("", hud(0));
        minecraft.f_91066_.f_92062_ = false;
        minecraft.f_91066_.f_92063_ = true;
        assertEquals("", hud(0));
    }

    @Test
    void eachOptionSwitchesItsPartOff() throws Exception {
        start("[tooltips]\nshulkerPreview = false\ndurability = false\nfood = false\nfuel = false\nmodName = false\n"
                + "[hud]\nentityHud = false\nblockHud = false\n");
        // A product of 1 means each of the three tooltips holds only its name.
        assertEquals(1, tooltip(stack(SWORD, 1000)).size() * tooltip(stack(BREAD, 0)).size() * tooltip(stack(COAL, 0)).size());
        // With the preview off, the host's own content line stays; the mod line is off too.
        assertEquals(List.of("text \"Purple Shulker Box\" 0,0 #FFFFFFFF", "text \"Diamond x3\" 0,10 #FFFFFFFF"),
                tooltip(filled(PURPLE_BOX, 0, DIAMOND, 3)));
        assertEquals("", hud(0));
        minecraft.f_91074_.look = new Vec3(0, -1, 0);
        assertEquals("", hud(0));
    }
}
