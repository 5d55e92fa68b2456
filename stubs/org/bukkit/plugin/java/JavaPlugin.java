// Stand-in for Bukkit's base of a plug-in: its plugin.yml and config.yml are read from the class path.
package org.bukkit.plugin.java;

import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public abstract void onEnable();

    public abstract void onDisable();

    public Server getServer() { return Bukkit.getServer(); }

    public YamlFile getDescription() { return new YamlFile("/plugin.yml"); }

    public YamlFile getConfig() { return new YamlFile("/config.yml"); }

    // This stand-in has no server folder to write the config to.
    public void saveConfig() {}

    // plugin.yml or config.yml
    public static class YamlFile {
        private final Map<String, Object> values;

        public YamlFile(String path) { values = new Yaml().load(JavaPlugin.class.getResourceAsStream(path)); }

        public YamlFile options() { return this; }

        // The file is its own defaults: there is nothing to copy.
        public YamlFile copyDefaults(boolean copy) { return this; }

        public int getInt(String path) { return (Integer) values.get(path); }

        public String getString(String path) { return (String) values.get(path); }

        public String getVersion() { return getString("version"); }
    }
}
