// Stand-in for the game client's API: plain state that a run or a test sets, no game behind it.
package net.runelite.api;

import net.runelite.api.coords.LocalPoint;

public class TileObject {
    private final int id;
    private final LocalPoint localLocation;

    public TileObject(int id, LocalPoint localLocation) {
        this.id = id;
        this.localLocation = localLocation;
    }

    public int getId() {
        return this.id;
    }

    public LocalPoint getLocalLocation() {
        return this.localLocation;
    }
}
