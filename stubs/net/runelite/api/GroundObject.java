// Stand-in for the game client's API: plain state that a run or a test sets, no game behind it.
package net.runelite.api;

import net.runelite.api.coords.LocalPoint;

public class GroundObject extends TileObject {
    public GroundObject(int id, LocalPoint localLocation) {
        super(id, localLocation);
    }
}
