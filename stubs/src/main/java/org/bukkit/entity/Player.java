// Bukkit API stand-in.
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

/**
 * Declares only what StandInPlayer reads from server.yml; Bukkit's Player inherits many more
 * methods through HumanEntity, LivingEntity and Entity.
 */
public interface Player extends CommandSender {
    String getName();

    boolean isOp();

    boolean getAllowFlight();

    double getHealth();

    double getMaxHealth();

    int getFoodLevel();

    int getTotalExperience();

    int getLevel();

    World getWorld();

    Location getLocation();

    InetSocketAddress getAddress();

    GameMode getGameMode();

    long getFirstPlayed();

    long getLastPlayed();

    ItemStack getItemInHand();

    /**
     * Bukkit declares this on LivingEntity rather than directly on Player.
     */
    Block getTargetBlock(Set<Material> transparent, int maxDistance);
}
