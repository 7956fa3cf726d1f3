// Replacement for the DeadZoneAPI plug-in (its maker's, not to be had here), written from its callers:
// hands a menu entry to the client as the menu action it stands for.
package net.runelite.client.plugins.DeadZoneAPI;

import javax.inject.Inject;

import net.runelite.api.Client;
import net.runelite.api.MenuEntry;

public class f {
    @Inject
    private Client client;

    public void a(MenuEntry entry) {
        this.client.invokeMenuAction(entry.getOption(), entry.getTarget(), entry.getIdentifier(), entry.getOpcode(), entry.getParam0(), entry.getParam1());
    }
}
