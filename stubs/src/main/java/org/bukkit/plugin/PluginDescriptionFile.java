// Bukkit API stand-in.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public final class PluginDescriptionFile {
    private final Map<String, Object> map;

    /**
     * Performs no checks; Bukkit's constructor throws InvalidDescriptionException when name, main
     * or version is missing, while here each reads as null.
     */
    public PluginDescriptionFile(InputStream stream) { map = new Yaml().load(stream); }

    private String get(String key) { return map.get(key) == null ? null : map.get(key).toString(); }

    public String getName() { return get("name"); }

    public String getVersion() { return get("version"); }

    public String getWebsite() { return get("website"); }

    public String getMain() { return get("main"); }

    @SuppressWarnings("unchecked")
    public List<String> getAuthors() { return (List<String>) map.getOrDefault("authors", List.of()); }

    @SuppressWarnings("unchecked")
    public Map<String, Map<String, Object>> getCommands() { return (Map<String, Map<String, Object>>) map.getOrDefault("commands", Map.of()); }
}
