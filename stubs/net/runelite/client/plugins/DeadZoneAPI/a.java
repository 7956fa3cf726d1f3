// Replacement for the DeadZoneAPI plug-in (its maker's, not to be had here), written from its callers:
// the API that the plug-ins drive the client with.
package net.runelite.client.plugins.DeadZoneAPI;

import java.awt.event.KeyEvent;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import net.runelite.api.ChatMessageType;
import net.runelite.api.Client;
import net.runelite.api.GameObject;
import net.runelite.api.GroundObject;
import net.runelite.api.MenuEntry;
import net.runelite.api.TileObject;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.widgets.WidgetInfo;
import net.runelite.api.widgets.WidgetItem;

public class a {
    private final Client client;
    private final f menu;
    private final Random random = new Random();

    @Inject
    a(Client client, f menu) {
        this.client = client;
        this.menu = menu;
    }

    public void a(ChatMessageType type, String message) {
        this.client.addChatMessage(type, message);
    }

    // Whether the inventory holds any of these items.
    public boolean b(int[] ids) {
        for (int id : ids) {
            if (this.client.inventory.contains(id)) {
                return true;
            }
        }
        return false;
    }

    // The inventory slot of the item, -1 if none.
    public int a(int id) {
        return this.client.inventory.indexOf(id);
    }

    // How many items the inventory holds.
    public int p() {
        return this.client.inventory.size();
    }

    // Whether the bank holds at least this many of the item.
    public boolean d(int id, int quantity) {
        int held = 0;
        for (WidgetItem item : this.client.bankItems) {
            if (item.getId() == id) {
                held += item.getQuantity();
            }
        }
        return held >= quantity;
    }

    // The nearest game object with one of these ids, null if none.
    public GameObject i(int[] ids) {
        return nearest(this.client.gameObjects, ids);
    }

    // The nearest ground object with one of these ids, null if none.
    public GroundObject o(int[] ids) {
        return nearest(this.client.groundObjects, ids);
    }

    private <T extends TileObject> T nearest(List<T> objects, int[] ids) {
        LocalPoint here = this.client.getLocalPlayer().getLocalLocation();
        T nearest = null;
        long nearestDistance = Long.MAX_VALUE;
        for (T object : objects) {
            for (int id : ids) {
                if (object.getId() != id) {
                    continue;
                }
                long dx = object.getLocalLocation().getX() - here.getX();
                long dy = object.getLocalLocation().getY() - here.getY();
                long distance = dx * dx + dy * dy;
                if (distance < nearestDistance) {
                    nearestDistance = distance;
                    nearest = object;
                }
            }
        }
        return nearest;
    }

    // Invokes the menu action on the nearest game object with one of these ids.
    public void a(int opcode, int[] ids) {
        click(i(ids), "", opcode, false);
    }

    // Opens the bank at the nearest game object with this id.
    public void a(int id, boolean forceLeftClick) {
        click(i(new int[]{id}), "Bank", 4, forceLeftClick);
    }

    private void click(GameObject object, String option, int opcode, boolean forceLeftClick) {
        if (object != null) {
            LocalPoint location = object.getLocalLocation();
            this.menu.a(new MenuEntry(option, "", object.getId(), opcode, location.getSceneX(), location.getSceneY(), forceLeftClick));
        }
    }

    // Deposits the inventory; the bank stays open.
    public void b() {
        this.menu.a(new MenuEntry("Deposit inventory", "", 1, 57, -1, WidgetInfo.BANK_DEPOSIT_INVENTORY.getId(), false));
    }

    // Closes the bank.
    public void e() {
        a((char) KeyEvent.VK_ESCAPE);
    }

    // Types a key on the client's canvas, handed to its listeners without waiting for focus.
    public void a(char key) {
        KeyEvent event = new KeyEvent(this.client.getCanvas(), KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, key);
        for (java.awt.event.KeyListener listener : this.client.getCanvas().getKeyListeners()) {
            listener.keyTyped(event);
        }
    }

    // Continues the level-up dialogue.
    public void m() {
        a(' ');
    }

    // A random delay in milliseconds before a click.
    public int c() {
        return e(40, 120);
    }

    // A random whole number from min to max.
    public int e(int min, int max) {
        return min + this.random.nextInt(max - min + 1);
    }
}
