// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Material;

/**
 * Three of Bukkit's Block methods; the real interface declares many more.
 */
public interface Block {
    Material getType();

    int getTypeId();

    byte getData();
}
