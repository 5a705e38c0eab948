// Minecraft stand-in: only what PeekTips calls.
package net.minecraft.resources;

public record ResourceLocation(String m_135827_, String path) {
    /**
     * Any characters are accepted here. The game throws on characters outside its allowed set.
     */
    public ResourceLocation(String id) {
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    public String toString() { return m_135827_ + ":" + path; }
}
