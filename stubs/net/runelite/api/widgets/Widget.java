// Stand-in for the game client's API: plain state that a run or a test sets, no game behind it.
package net.runelite.api.widgets;

public class Widget {
    public boolean hidden;

    public boolean isHidden() {
        return this.hidden;
    }

    public boolean isSelfHidden() {
        return this.hidden;
    }
}
