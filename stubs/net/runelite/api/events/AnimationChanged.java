// Stand-in for the game client's API: plain state that a run or a test sets, no game behind it.
package net.runelite.api.events;

import net.runelite.api.Player;

public class AnimationChanged {
    private final Player actor;

    public AnimationChanged(Player actor) {
        this.actor = actor;
    }

    public Player getActor() {
        return this.actor;
    }
}
