// Stand-in for the game client's API: plain state that a run or a test sets, no game behind it.
package net.runelite.api.events;

import net.runelite.api.Skill;

public class StatChanged {
    private final Skill skill;

    public StatChanged(Skill skill) {
        this.skill = skill;
    }

    public Skill getSkill() {
        return this.skill;
    }
}
