// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FileConfiguration {
    protected Map<?, ?> map = Map.of();

    /**
     * Looks the path up as one top-level key; Bukkit splits dotted paths into nested sections.
     */
    public String getString(String path) { return map.get(path) == null ? null : map.get(path).toString(); }

    public boolean getBoolean(String path) { return Boolean.TRUE.equals(map.get(path)); }

    public List<String> getStringList(String path)
    {
        List<String> list = new ArrayList<>();
        if (map.get(path) instanceof List<?> values) {
            // Adds every element; Bukkit keeps only strings and primitive wrappers, skipping maps
            // and other objects.
            values.forEach(v -> list.add(String.valueOf(v)));
        }
        return list;
    }
}
