// Stand-in for a player on a Bukkit server: one entry of server.yml's players list.
package standin;

import java.net.InetSocketAddress;
import java.util.*;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.MaterialData;

record StandInPlayer(Map<String, Object> map, StandInServer server) implements Player {
    private Number num(String key) { return (Number) map.getOrDefault(key, 0); }

    private String str(String key, String otherwise) { return String.valueOf(map.getOrDefault(key, otherwise)); }

    /** The type and data of the "item" or "block" entry; null when there is none. */
    private MaterialData material(String key)
    {
        Map<?, ?> entry = (Map<?, ?>) map.get(key);
        return entry == null ? null : new MaterialData(Material.valueOf((String) entry.get("type")), ((Number) entry.get("data")).byteValue());
    }

    public String getName() { return str("name", null); }
    public void sendMessage(String message) { server.print("[" + getName() + "] " + message); }
    /** Listed nodes are granted; an op has all, as undeclared nodes default to op. */
    public boolean hasPermission(String name) { return isOp() || ((List<?>) map.getOrDefault("perms", List.of())).contains(name); }
    public boolean isOp() { return Boolean.TRUE.equals(map.get("op")); }
    public boolean getAllowFlight() { return Boolean.TRUE.equals(map.get("fly")); }
    public double getHealth() { return num("health").doubleValue(); }
    public double getMaxHealth() { return num("max-health").doubleValue(); }
    public int getFoodLevel() { return num("food").intValue(); }
    public int getTotalExperience() { return num("exp").intValue(); }
    public int getLevel() { return num("level").intValue(); }
    public World getWorld() { return () -> str("world", "world"); }
    public Location getLocation() { return new Location(num("x").doubleValue(), num("y").doubleValue(), num("z").doubleValue()); }
    public InetSocketAddress getAddress() { return new InetSocketAddress(str("address", "127.0.0.1"), 25565); }
    public GameMode getGameMode() { return GameMode.valueOf(str("gamemode", "SURVIVAL")); }
    public long getFirstPlayed() { return num("first-played").longValue(); }
    public long getLastPlayed() { return num("last-played").longValue(); }

    public ItemStack getItemInHand()
    {
        MaterialData data = material("item");
        return data == null ? null : new ItemStack(data.getItemType(), data.getData());
    }

    /** The block that the "block" entry names; the stand-in has no world to trace. */
    public Block getTargetBlock(Set<Material> transparent, int maxDistance)
    {
        MaterialData data = material("block");
        return data == null ? null : new Block() {
            public Material getType() { return data.getItemType(); }
            public int getTypeId() { return data.getItemTypeId(); }
            public byte getData() { return data.getData(); }
        };
    }
}
