// Forge stand-in: only what PeekTips calls. install() stands another mod in the list.
package net.minecraftforge.fml;

import java.util.*;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    /**
     * Empty until install is called; Forge lists every loaded mod, minecraft and forge included.
     */
    private final Map<String, String> displayNames = new HashMap<>();

    public static ModList get() { return INSTANCE; }
    public boolean isLoaded(String modId) { return displayNames.containsKey(modId); }
    public Optional<ModContainer> getModContainerById(String modId) {
        return Optional.ofNullable(displayNames.get(modId)).map(name -> new ModContainer(new ModInfo(name)));
    }
    public void install(String modId, String displayName) { displayNames.put(modId, displayName); }

    public record ModContainer(ModInfo getModInfo) {}
    public record ModInfo(String getDisplayName) {}
}
