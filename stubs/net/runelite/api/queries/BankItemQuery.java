// Stand-in for the game client's API: plain state that a run or a test sets, no game behind it.
package net.runelite.api.queries;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.widgets.WidgetItem;

public class BankItemQuery {
    public List<WidgetItem> list;

    // The bank's items in slot order.
    public BankItemQuery result(Client client) {
        this.list = new ArrayList<>(client.bankItems);
        return this;
    }
}
