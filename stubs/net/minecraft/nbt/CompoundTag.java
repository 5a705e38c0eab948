// Minecraft stand-in: only what PeekTips calls. Type ids: 1 byte, 8 string, 9 list, 10 compound.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public CompoundTag put(String key, Object value) { tags.put(key, value); return this; }
    public boolean m_128425_(String key, int type) { return typeOf(tags.get(key)) == type; }
    public ListTag m_128437_(String key, int type) {
        return tags.get(key) instanceof ListTag list && (list.isEmpty() || typeOf(list.get(0)) == type) ? list : new ListTag();
    }
    public byte m_128445_(String key) { return tags.get(key) instanceof Byte b ? b : 0; }
    public String m_128461_(String key) { return tags.get(key) instanceof String s ? s : ""; }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }

    /**
     * Any other value, an Integer included, gets type 0 here. In the game an int tag is type 3.
     */
    static int typeOf(Object value) {
        return value instanceof Byte ? 1 : value instanceof String ? 8 : value instanceof ListTag ? 9 : value instanceof CompoundTag ? 10 : 0;
    }
}
