// Forge stand-in: only what PeekTips calls.
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type { CLIENT }
}
