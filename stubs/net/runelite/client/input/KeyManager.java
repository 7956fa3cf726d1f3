// Stand-in for the game client's API: plain state that a run or a test sets, no game behind it.
package net.runelite.client.input;

import java.awt.event.KeyEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class KeyManager {
    public final List<KeyListener> keyListeners = new CopyOnWriteArrayList<>();

    public void registerKeyListener(KeyListener keyListener) {
        this.keyListeners.add(keyListener);
    }

    public void unregisterKeyListener(KeyListener keyListener) {
        this.keyListeners.remove(keyListener);
    }

    // The client's part: hands a key press to the registered listeners.
    public void processKeyPressed(KeyEvent e) {
        for (KeyListener keyListener : this.keyListeners) {
            keyListener.keyPressed(e);
        }
    }
}
