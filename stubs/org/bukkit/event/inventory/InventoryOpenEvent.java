// Bukkit stand-in.
package org.bukkit.event.inventory;

/**
 * getPlayer gives Player here; Bukkit's gives HumanEntity.
 */
public class InventoryOpenEvent extends org.bukkit.event.Event { }
