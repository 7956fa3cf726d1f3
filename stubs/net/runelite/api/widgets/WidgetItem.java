// Stand-in for the game client's API: plain state that a run or a test sets, no game behind it.
package net.runelite.api.widgets;

public class WidgetItem {
    private final int id;
    private final int quantity;

    public WidgetItem(int id, int quantity) {
        this.id = id;
        this.quantity = quantity;
    }

    public int getId() {
        return this.id;
    }

    public int getQuantity() {
        return this.quantity;
    }
}
