// Forge stand-in on night-config: only what PeekTips calls. load() writes missing keys with their comments and
// corrects wrong or out-of-range values.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.nio.file.Path;
import java.util.*;
import java.util.function.UnaryOperator;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();
    private CommentedFileConfig config;

    public void load(Path file) {
        file.getParent().toFile().mkdirs();
        config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().build();
        config.load();
        for (ConfigValue<?> value : values) {
            config.set(value.path, value.correct.apply(config.get(value.path)));
            config.setComment(value.path, value.comment);
        }
        config.save();
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> section = new ArrayList<>();
        private String comment;

        public Builder push(String name) { section.add(name); return this; }
        public Builder pop() { section.remove(section.size() - 1); return this; }
        public Builder comment(String text) { comment = text; return this; }
        public BooleanValue define(String key, boolean defaultValue) {
            return add(new BooleanValue(), key, value -> value instanceof Boolean ? value : defaultValue);
        }
        public IntValue defineInRange(String key, int defaultValue, int min, int max) {
            return add(new IntValue(), key, value -> value instanceof Integer i ? Math.max(min, Math.min(max, i)) : defaultValue);
        }
        public ForgeConfigSpec build() { return spec; }

        private <V extends ConfigValue<?>> V add(V value, String key, UnaryOperator<Object> correct) {
            value.spec = spec;
            value.path = new ArrayList<>(section);
            value.path.add(key);
            // The comment stays set for later keys, while Forge clears it after each define.
            value.comment = comment;
            value.correct = correct;
            spec.values.add(value);
            return value;
        }
    }

    public static class ConfigValue<T> {
        ForgeConfigSpec spec;
        List<String> path;
        String comment;
        UnaryOperator<Object> correct;

        /**
         * Reads the live config each call with no loaded check; Forge caches and throws before
         * load.
         */
        public T get() { return spec.config.get(path); }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {}

    public static class IntValue extends ConfigValue<Integer> {}
}
