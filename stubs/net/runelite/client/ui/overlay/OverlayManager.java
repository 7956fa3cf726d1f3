// Stand-in for the game client's API: plain state that a run or a test sets, no game behind it.
package net.runelite.client.ui.overlay;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class OverlayManager {
    public final List<Overlay> overlays = new CopyOnWriteArrayList<>();

    public boolean add(Overlay overlay) {
        return this.overlays.add(overlay);
    }

    public boolean remove(Overlay overlay) {
        return this.overlays.remove(overlay);
    }
}
