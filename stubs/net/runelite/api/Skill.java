// Stand-in for the game client's API: plain state that a run or a test sets, no game behind it.
package net.runelite.api;

public enum Skill {
    COOKING
}
