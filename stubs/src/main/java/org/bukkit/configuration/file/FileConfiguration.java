/* Stand-in for Bukkit's FileConfiguration. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.Location;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    public FileConfiguration options() {
        return this;
    }

    public void copyDefaults(boolean value) {
        if (value) {
            defaults.forEach(values::putIfAbsent);
        }
    }

    public Object get(String path) {
        // Paths are flat keys here, while Bukkit splits dotted paths into nested sections.
        return path.isEmpty() ? this : values.getOrDefault(path, defaults.get(path));
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    public String getString(String path) {
        // A missing value gives the text null here, while Bukkit returns null.
        return String.valueOf(get(path));
    }

    public void set(String path, Object value) {
        values.put(path, value);
    }

    public boolean isSet(String path) {
        return values.containsKey(path);
    }

    public FileConfiguration getConfigurationSection(String path) {
        return (FileConfiguration) get(path);
    }

    public Set<String> getKeys(boolean deep) {
        return values.keySet();
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        Map<String, Object> data = new LinkedHashMap<>(values);
        data.replaceAll((key, value) -> value instanceof Location ? ((Location) value).serialize() : value);
        Files.write(file.toPath(), new Yaml().dumpAsMap(data).getBytes());
    }

    void load(File file) {
        if (file.exists()) {
            try (Reader reader = new FileReader(file)) {
                Map<String, Object> data = new Yaml().load(reader);
                if (data != null) {
                    data.forEach((key, value) -> values.put(key,
                            value instanceof Map ? Location.deserialize((Map<?, ?>) value) : value));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
