// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.yaml.snakeyaml.Yaml;

// The file's values over the resource's defaults; paths are dotted.
public class FileConfiguration {

    private final Map<String, Object> values;
    private final Map<String, Object> merged;
    private boolean copyDefaults;

    public FileConfiguration(InputStream defaults, File file) {
        try (InputStream in = file.exists() ? new FileInputStream(file) : null) {
            values = load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        merged = merge(load(defaults), values);
    }

    public static Map<String, Object> load(InputStream in) {
        Map<String, Object> map = in == null ? null : new Yaml().load(in);
        return map == null ? new LinkedHashMap<>() : map;
    }

    private static Map<String, Object> merge(Map<String, Object> base, Map<String, Object> over) {
        Map<String, Object> merged = new LinkedHashMap<>(base);
        over.forEach((key, value) -> merged.merge(key, value, (a, b) -> a instanceof Map && b instanceof Map ? merge((Map) a, (Map) b) : b));
        return merged;
    }

    private Object get(String path) {
        Object node = merged;
        for (String key : path.split("\\.")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    /**
     * Turns every element, nulls and maps included, into text; Bukkit keeps only strings, numbers,
     * booleans and characters.
     */
    public List<String> getStringList(String path) {
        Object value = get(path);
        return value instanceof List ? ((List<?>) value).stream().map(String::valueOf).collect(Collectors.toList()) : new ArrayList<>();
    }

    /**
     * Returns the configuration itself, so copyDefaults sets this object; Bukkit returns a
     * separate options object.
     */
    public FileConfiguration options() {
        return this;
    }

    public void copyDefaults(boolean copyDefaults) {
        this.copyDefaults = copyDefaults;
    }

    public void save(File file) {
        file.getParentFile().mkdirs();
        try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
            new Yaml().dump(copyDefaults ? merged : values, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
