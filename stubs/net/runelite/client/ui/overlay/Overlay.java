// Stand-in for the game client's API: plain state that a run or a test sets, no game behind it.
package net.runelite.client.ui.overlay;

import java.awt.Dimension;
import java.awt.Graphics2D;

public abstract class Overlay {
    // Draws the overlay and returns its size, or null when it shows nothing.
    public abstract Dimension render(Graphics2D graphics);
}
