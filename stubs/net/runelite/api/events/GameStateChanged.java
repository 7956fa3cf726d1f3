// Stand-in for the game client's API: plain state that a run or a test sets, no game behind it.
package net.runelite.api.events;

import net.runelite.api.GameState;

public class GameStateChanged {
    private final GameState gameState;

    public GameStateChanged(GameState gameState) {
        this.gameState = gameState;
    }

    public GameState getGameState() {
        return this.gameState;
    }
}
