// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.material.MaterialData;

public class ItemStack {
    private final MaterialData data;

    /**
     * Takes the data byte directly, whereas Bukkit's constructors take an amount before any damage
     * or data value.
     */
    public ItemStack(Material type, byte data) { this.data = new MaterialData(type, data); }

    public MaterialData getData() { return data; }
}
