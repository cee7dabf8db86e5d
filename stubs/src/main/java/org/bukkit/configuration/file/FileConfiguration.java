// Stand-in for the Minecraft server's Bukkit API: YAML values and their defaults, where "." in a path addresses nested sections.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

@SuppressWarnings("unchecked")
public class FileConfiguration {
    private Map<String, Object> values = new LinkedHashMap<>();
    private Map<String, Object> defaults = new LinkedHashMap<>();
    private boolean copyDefaults;

    public FileConfiguration options() {
        return this;
    }

    public FileConfiguration copyDefaults(boolean copyDefaults) {
        this.copyDefaults = copyDefaults;
        return this;
    }

    public void setDefaults(FileConfiguration defaults) {
        this.defaults = defaults.values;
    }

    public void addDefault(String path, Object value) {
        Map<String, Object> section = defaults;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            section = (Map<String, Object>) section.computeIfAbsent(keys[i], k -> new LinkedHashMap<String, Object>());
        }
        section.put(keys[keys.length - 1], value);
    }

    public Object get(String path) {
        Object value = find(values, path);
        return value != null ? value : find(defaults, path);
    }

    public boolean contains(String path) {
        return get(path) != null;
    }

    public String getString(String path) {
        Object value = get(path);
        // A section gives null here, while Bukkit returns its string form.
        return value == null || value instanceof Map ? null : value.toString();
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    public void loadFromString(String text) {
        Object loaded = new Yaml().load(text);
        // A top level that is not a map loads as empty here, where Bukkit throws
        // InvalidConfigurationException.
        values = loaded instanceof Map ? (Map<String, Object>) loaded : new LinkedHashMap<>();
    }

    // With copyDefaults, every default that the values lack is written too; values are kept.
    public void save(File file) throws IOException {
        if (copyDefaults) {
            merge(defaults, values);
        }
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        Files.writeString(file.toPath(), new Yaml(options).dump(values));
    }

    private static Object find(Object section, String path) {
        for (String key : path.split("\\.")) {
            section = section instanceof Map ? ((Map<?, ?>) section).get(key) : null;
        }
        return section;
    }

    private static void merge(Map<String, Object> from, Map<String, Object> to) {
        for (Map.Entry<String, Object> e : from.entrySet()) {
            Object value = to.get(e.getKey());
            if (value == null) {
                value = e.getValue() instanceof Map ? new LinkedHashMap<String, Object>() : e.getValue();
                to.put(e.getKey(), value);
            }
            if (value instanceof Map && e.getValue() instanceof Map) {
                merge((Map<String, Object>) e.getValue(), (Map<String, Object>) value);
            }
        }
    }
}
