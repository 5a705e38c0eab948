// The example: starts the stand-in client (stubs/) on a small world with run/ as the game folder, loads PeekTips
// as Forge does, and prints what it draws in tooltips and on the HUD.
package example;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public final class Example {
    /**
     * block() registers the BlockItem before the block, under the same id. The BlockItem
     * constructor also sets block.item, which filled() reads.
     */
    public static final Block STONE = block("stone", new Block("Stone")), CHEST = block("chest", new Block("Chest")),
            PURPLE_BOX = block("purple_shulker_box", new ShulkerBoxBlock("Purple Shulker Box", DyeColor.PURPLE));
    public static final Item SWORD = item("diamond_sword", "Diamond Sword"), BREAD = item("bread", "Bread"),
            COAL = item("coal", "Coal"), DIAMOND = item("diamond", "Diamond");
    /**
     * Replaced on every start() call, so tests reach the zombie of the world they just built and
     * can move or hide it.
     */
    public static Monster zombie;

    static {
        // The durability line shows 1561 minus the stack's damage: 780 damage gives 781 / 1561 in
        // the tests.
        SWORD.maxDamage = 1561;
        // The food test expects 5 hunger and 6.0 saturation from this, which is 5 × 0.6 × 2.
        BREAD.food = new FoodProperties(5, 0.6F);
        // The tests show this as 8 items smelted, at 200 ticks an item.
        COAL.burnTicks = 1600;
    }

    public static Item item(String id, String name) { return ForgeRegistries.ITEMS.register("minecraft:" + id, new Item(name)); }

    public static Block block(String id, Block block) {
        ForgeRegistries.ITEMS.register("minecraft:" + id, new BlockItem(block));
        return ForgeRegistries.BLOCKS.register("minecraft:" + id, block);
    }

    // The player looks along +z over a stone floor: an armor stand, a zombie, a wall at z 8, a cow behind it.
    public static Minecraft start(Path gameDir) throws Exception {
        // A fresh Level on each call, so blocks and entities from an earlier start never carry
        // over.
        Level level = new Level();
        for (int z = -2; z <= 12; z++) {
            level.blocks.put(new BlockPos(0, 0, z), STONE);
        }
        // A two-block wall at z 8, between the zombie's spot and the cow, and farther than the
        // 5-block reach from the eye at z 0.5.
        level.blocks.put(new BlockPos(0, 1, 8), STONE);
        level.blocks.put(new BlockPos(0, 2, 8), STONE);
        // It stands nearer than the zombie on the same line of sight, yet the HUD tests expect the
        // zombie's panel.
        new ArmorStand(level, new Vec3(0.5, 1, 2.5));
        // 13 of 20 health, 4 absorption and 6 armor give the test panel's "❤ 13 / 20  +4" and
        // "Armor 6".
        zombie = new Monster(level, new Vec3(0.5, 1, 4.5), "Zombie", 20);
        zombie.health = 13;
        zombie.absorption = 4;
        zombie.armor = 6;
        new LivingEntity(level, new Vec3(0.5, 1, 10.5), "Cow", 10);
        // Built last, so the world is complete when the mods load. The eye is at y 1 + 1.8 × 0.85
        // = 2.53, looking along +z by default.
        return Minecraft.start(gameDir, level, new Player(level, new Vec3(0.5, 1, 0.5)));
    }

    // A container whose block-entity data lists these (slot, item, count) triples.
    public static ItemStack filled(Block container, Object... slotItemCount) {
        // Arguments must come in whole triples, or the loop reads past the array. No arguments
        // give an empty Items list.
        ListTag items = new ListTag();
        for (int i = 0; i < slotItemCount.length; i += 3) {
            // Slot and count go from Integer to int to byte, because CompoundTag here reads them
            // only from a Byte; an Integer would read back as 0.
            items.add(new CompoundTag().put("Slot", (byte) (int) slotItemCount[i])
                    .put("id", ForgeRegistries.ITEMS.getKey((Item) slotItemCount[i + 1]).toString())
                    .put("Count", (byte) (int) slotItemCount[i + 2]));
        }
        // container.item is null unless the block went through block().
        ItemStack stack = new ItemStack(container.item, 1);
        // Nested the way BlockItem.m_186336_ and ContainerHelper read it: a BlockEntityTag holding
        // an Items list of compounds.
        stack.tag = new CompoundTag().put("BlockEntityTag", new CompoundTag().put("Items", items));
        return stack;
    }

    public static void main(String[] args) throws Exception {
        Minecraft minecraft = start(Path.of("run"));
        ItemStack sword = new ItemStack(SWORD, 1);
        sword.damage = 1000;
        print("Damaged sword", minecraft.renderTooltip(sword, false));
        print("Bread", minecraft.renderTooltip(new ItemStack(BREAD, 1), false));
        print("Coal", minecraft.renderTooltip(new ItemStack(COAL, 1), false));
        print("Purple shulker box", minecraft.renderTooltip(filled(PURPLE_BOX, 0, DIAMOND, 3, 1, COAL, 16, 9, BREAD, 2), false));
        print("Chest", minecraft.renderTooltip(filled(CHEST, 4, SWORD, 1, 30, DIAMOND, 64), false));
        // tick() aims the crosshair, and the HUD frame draws from what that tick found.
        minecraft.tick();
        print("HUD on the zombie, one boss bar", minecraft.gui.render(427, 240, 1));
        // Looking straight down at the floor, so the next tick picks a block instead of the
        // zombie.
        minecraft.f_91074_.look = new Vec3(0, -1, 0);
        minecraft.tick();
        print("HUD on the floor", minecraft.gui.render(427, 240, 1));
    }

    private static void print(String title, GuiGraphics graphics) {
        System.out.println(title + ":");
        graphics.calls.forEach(call -> System.out.println("  " + call));
    }
}
