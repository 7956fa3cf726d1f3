// Stand-in for the game client's API: plain state that a run or a test sets, no game behind it.
package net.runelite.client.util;

import java.awt.Color;

public class ColorUtil {
    public static String wrapWithColorTag(String str, Color color) {
        return String.format("<col=%06x>", color.getRGB() & 0xFFFFFF) + str + "</col>";
    }
}
