package net.runelite.client.plugins.DeadZoneCooking;

import java.awt.event.KeyEvent;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;
import net.runelite.client.config.Keybind;

@ConfigGroup("dzcooking")
public interface DZCookingConfig extends Config {
    @ConfigItem(keyName = "location", name = "Location", description = "Where to bank and cook")
    default Location location() {
        return Location.Hosidius;
    }

    @ConfigItem(keyName = "itemId", name = "Raw item id", description = "The id of the raw food to cook")
    default int itemId() {
        return 3142;
    }

    @ConfigItem(keyName = "minutes", name = "Run time", description = "Minutes to run before stopping")
    default int minutes() {
        return 60;
    }

    @ConfigItem(keyName = "hotkey", name = "Start/stop hotkey", description = "Starts and stops the run")
    default Keybind hotkey() {
        return new Keybind(KeyEvent.VK_F9, 0);
    }
}
