// Stand-in for the game client's API: plain state that a run or a test sets, no game behind it.
package net.runelite.api;

public class MenuEntry {
    private final String option;
    private final String target;
    private final int identifier;
    private final int opcode;
    private int param0;
    private final int param1;

    public MenuEntry(String option, String target, int identifier, int opcode, int param0, int param1, boolean forceLeftClick) {
        this.option = option;
        this.target = target;
        this.identifier = identifier;
        this.opcode = opcode;
        this.param0 = param0;
        this.param1 = param1;
    }

    public String getOption() {
        return this.option;
    }

    public String getTarget() {
        return this.target;
    }

    public int getIdentifier() {
        return this.identifier;
    }

    public int getOpcode() {
        return this.opcode;
    }

    public int getParam0() {
        return this.param0;
    }

    public void setParam0(int param0) {
        this.param0 = param0;
    }

    public int getParam1() {
        return this.param1;
    }
}
