// Bukkit API stand-in.
package org.bukkit;

public enum Material {
    /**
     * Six constants only; Bukkit's Material lists every block and item.
     */
    AIR(0), STONE(1), GRASS(2), DIRT(3), COBBLESTONE(4), DIAMOND_SWORD(276);

    private final int id;

    Material(int id) { this.id = id; }

    public int getId() { return id; }
}
