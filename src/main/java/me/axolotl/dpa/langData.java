/*
 * Loads the chat messages shown when a player action is denied from lang.yml in the plugin's data
 * folder, and keeps them in static fields. On first run the lang.yml bundled in the plugin jar is
 * copied out. A missing bundled file or a failed copy makes loadFile return false, which stops the
 * plugin from starting. Each of the five keys falls back to a red default text when absent. Values
 * that are present have '&' turned into Minecraft's '§' colour-code prefix.
 */
package me.axolotl.dpa;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public class langData {
    // static data for get the message
    public static String placeBlock;
    public static String breakBlock;
    public static String chat;
    public static String playerMove;
    public static String inventoryOpen;

    public static boolean loadFile(Main main) {
        Logger logger = main.getLogger();
        File langFile = new File(main.getDataFolder(), "lang.yml");
        YamlConfiguration langConfig;

        // Files.copy does not create parent directories, so the folder must exist before the copy.
        // The boolean returned by mkdir is ignored.
        if (!main.getDataFolder().exists()) main.getDataFolder().mkdir();

        if (!langFile.exists()) {
            logger.info("Cannot find language file...");
            logger.info("Setting up language file...");

            InputStream langStream = main.getResource("lang.yml");
            if (langStream == null) {
                logger.severe("Plugin file damaged. Please re-download it.");
                return false;
            }

            // Try-with-resources on an existing variable closes the resource stream even when the
            // copy throws.
            try (langStream) {
                // With no copy options this throws if the target exists. That cannot happen here,
                // because this branch runs only when the file was missing.
                Files.copy(langStream, langFile.toPath());
            } catch (IOException e) {
                logger.severe("Failed to set up language file.");
                logger.severe("Disabling plugin now.");
                e.printStackTrace();
                return false;
            }

            langConfig = YamlConfiguration.loadConfiguration(langFile);
            logger.info("Successfully set up language file!");
        } else {
            langConfig = YamlConfiguration.loadConfiguration(langFile);
        }

        placeBlock = langConfig.getString("CannotPlaceBlock");
        // getString yields null when the key is absent, which triggers the built-in default.
        if (placeBlock == null) {
            placeBlock = ChatColor.RED + "You have not permission to place block";
        } else {
            // replaceAll takes a regex, but '&' has no special meaning in one, so every ampersand
            // is replaced. For example, "&cNo" becomes "§cNo", which renders red. A literal
            // ampersand in the text is converted too.
            placeBlock = placeBlock.replaceAll("&", "\u00A7");
        }

        breakBlock = langConfig.getString("CannotBreakBlock");
        if (breakBlock == null) {
            breakBlock = ChatColor.RED + "You have no permission to break block";
        } else {
            breakBlock = breakBlock.replaceAll("&", "\u00A7");
        }

        inventoryOpen = langConfig.getString("CannotOpenGUI");
        if (inventoryOpen == null) {
            inventoryOpen = ChatColor.RED + "You have no permission to open GUI";
        } else {
            inventoryOpen = inventoryOpen.replaceAll("&", "\u00A7");
        }

        chat = langConfig.getString("CannotChat");
        if (chat == null) {
            chat = ChatColor.RED + "You have no permission to send message";
        } else {
            chat = chat.replaceAll("&", "\u00A7");
        }

        playerMove = langConfig.getString("CannotMove");
        if (playerMove == null) {
            playerMove = ChatColor.RED + "You have no permission to move";
        } else {
            playerMove = playerMove.replaceAll("&", "\u00A7");
        }

        return true;
    }

    @Contract(pure = true)
    public static @NotNull String messageCanceledReplace(String msg) {
        // The leading "" makes this string concatenation, since two enum values cannot be added
        // with '+'. For example, "hi" becomes "§7§ohi", which is gray italic text.
        return "" + ChatColor.GRAY + ChatColor.ITALIC + msg;
    }
}
