// Stand-in for the game client's API: plain state that a run or a test sets, no game behind it.
package net.runelite.client.config;

import java.awt.event.KeyEvent;

public class Keybind {
    private final int keyCode;
    private final int modifiers;

    public Keybind(int keyCode, int modifiers) {
        this.keyCode = keyCode;
        this.modifiers = modifiers;
    }

    public int getKeyCode() {
        return this.keyCode;
    }

    public boolean matches(KeyEvent e) {
        return e.getKeyCode() == this.keyCode && e.getModifiersEx() == this.modifiers;
    }
}
