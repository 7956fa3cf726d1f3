package net.runelite.client.plugins.DeadZoneCooking;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;

import javax.inject.Inject;

import net.runelite.client.ui.overlay.Overlay;

// Shows, while a run is on, that it runs and the minutes left.
public class DZCookingOverlay extends Overlay {
    private final DZCookingPlugin plugin;

    @Inject
    DZCookingOverlay(DZCookingPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public Dimension render(Graphics2D graphics) {
        if (!this.plugin.isRunning()) {
            return null;
        }
        String text = "DZ Cooking: running, " + this.plugin.remainingMinutes() + " min left";
        graphics.setColor(Color.GREEN);
        graphics.drawString(text, 10, 20);
        return new Dimension(graphics.getFontMetrics().stringWidth(text) + 20, 30);
    }
}
