// Forge stand-in, with the host's part: loadMods() loads the mods beside META-INF/mods.toml as Forge does.
package net.minecraftforge.fml.javafmlmod;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.Gson;

import java.io.*;
import java.lang.reflect.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

public class FMLJavaModLoadingContext {
    private final String modId;
    private final Path gameDir;

    private FMLJavaModLoadingContext(String modId, Path gameDir) { this.modId = modId; this.gameDir = gameDir; }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        spec.load(gameDir.resolve("config").resolve(modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml"));
    }

    public static void loadMods(Path gameDir) throws Exception {
        EventBus.FORGE = new EventBus();
        EventBus.MOD = new EventBus();
        ModList.get().install("minecraft", "Minecraft");
        ModList.get().install("forge", "Forge");
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        for (URL modsToml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path root = Path.of(modsToml.toURI()).getParent().getParent();
            for (Config mod : new TomlParser().parse(modsToml).<List<Config>>get("mods")) {
                String id = mod.get("modId");
                ModList.get().install(id, mod.get("displayName"));
                Path lang = root.resolve("assets/" + id + "/lang/en_us.json");
                if (Files.exists(lang)) {
                    TranslatableContents.LANG.putAll(new Gson().fromJson(Files.readString(lang), Map.class));
                }
            }
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.');
                    load(Class.forName(name, false, loader), gameDir);
                }
            }
        }
    }

    private static void load(Class<?> type, Path gameDir) throws Exception {
        Mod mod = type.getAnnotation(Mod.class);
        if (mod != null) {
            type.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(mod.value(), gameDir));
        }
        Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
        // Always acts as the client and ignores modid, while Forge uses the running dist and
        // registers a subscriber only when its modid matches the mod being loaded.
        if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
            for (Method method : type.getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? EventBus.MOD : EventBus.FORGE).register(method);
                }
            }
        }
    }
}
