// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    public void load(File file) throws IOException
    {
        try {
            Object data = new Yaml().load(Files.readString(file.toPath()));
            map = data == null ? Map.of() : (Map<?, ?>) data;
        } catch (RuntimeException e) {
            // Bukkit throws InvalidConfigurationException for bad YAML or a top level that is not
            // a map; here both become IOException, which CfgUtils catches as Exception.
            throw new IOException("Broken config " + file, e);
        }
    }
}
