// Minecraft stand-in: only what PeekTips calls. LANG holds the loaded lang files; a missing key shows itself.
package net.minecraft.network.chat.contents;

import java.util.*;

import net.minecraft.network.chat.*;

public record TranslatableContents(String m_237508_, Object[] args) implements ComponentContents {
    public static final Map<String, String> LANG = new HashMap<>();

    public String text(boolean styled) {
        Object[] shown = Arrays.stream(args).map(a -> a instanceof Component c ? (styled ? c.toString() : c.getString()) : a).toArray();
        return String.format(LANG.getOrDefault(m_237508_, m_237508_), shown);
    }
}
