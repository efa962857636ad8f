// Bukkit API stand-in.
package org.bukkit;

public final class ChatColor {
    public static String translateAlternateColorCodes(char altChar, String text)
    {
        char[] c = text.toCharArray();
        for (int i = 0; i < c.length - 1; i++) {
            if (c[i] == altChar && "0123456789AaBbCcDdEeFfKkLlMmNnOoRr".indexOf(c[i + 1]) >= 0) {
                // Bukkit also lower-cases the code letter after the section sign; this stub leaves
                // it as written.
                c[i] = '\u00a7';
            }
        }
        return new String(c);
    }
}
