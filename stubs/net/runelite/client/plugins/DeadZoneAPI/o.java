// Replacement for the DeadZoneAPI plug-in (its maker's, not to be had here), written from its callers:
// the bank's withdraw options.
package net.runelite.client.plugins.DeadZoneAPI;

import net.runelite.api.MenuEntry;
import net.runelite.api.widgets.WidgetInfo;

public enum o {
    WITHDRAW_ALL("Withdraw-All", 7);

    private final String option;
    private final int identifier;

    o(String option, int identifier) {
        this.option = option;
        this.identifier = identifier;
    }

    // A new entry on the bank's item container; the caller sets param0 to the item's slot.
    public MenuEntry a() {
        return new MenuEntry(this.option, "", this.identifier, 57, -1, WidgetInfo.BANK_ITEM_CONTAINER.getId(), false);
    }
}
