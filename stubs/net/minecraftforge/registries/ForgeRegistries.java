// Forge stand-in: only what PeekTips calls.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    public static final Registry<Item> ITEMS = new Registry<>();
    public static final Registry<Block> BLOCKS = new Registry<>();

    public static class Registry<T> {
        private final Map<ResourceLocation, T> entries = new HashMap<>();

        public <V extends T> V register(String id, V value) { entries.put(new ResourceLocation(id), value); return value; }
        /**
         * Unknown keys give null here; Forge's item and block registries give air.
         */
        public T getValue(ResourceLocation key) { return entries.get(key); }
        public ResourceLocation getKey(T value) {
            return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
        }
    }
}
