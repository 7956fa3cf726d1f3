// Stand-in for the game client's API: plain state that a run or a test sets, no game behind it.
package net.runelite.api;

import net.runelite.api.coords.LocalPoint;

public class Player {
    public LocalPoint localLocation;
    public int animation = -1;

    public Player(LocalPoint localLocation) {
        this.localLocation = localLocation;
    }

    public LocalPoint getLocalLocation() {
        return this.localLocation;
    }

    public int getAnimation() {
        return this.animation;
    }
}
