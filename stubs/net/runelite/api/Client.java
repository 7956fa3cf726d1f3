// Stand-in for the game client's API: plain state that a run or a test sets, no game behind it.
// It records and prints what it is asked to do (menu actions, chat messages, typed keys), from any thread.
package net.runelite.api;

import java.awt.Canvas;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;
import net.runelite.api.widgets.WidgetItem;

public class Client {
    public GameState gameState = GameState.LOGIN_SCREEN;
    public Player localPlayer;
    public boolean focused;
    public final Map<Skill, Integer> realSkillLevels = new EnumMap<>(Skill.class);
    public final Map<Varbits, Integer> varbits = new EnumMap<>(Varbits.class);
    // Open widgets by packed id (group << 16 | child).
    public final Map<Integer, Widget> widgets = new HashMap<>();
    // Item ids by inventory slot.
    public final List<Integer> inventory = new ArrayList<>();
    public final List<WidgetItem> bankItems = new ArrayList<>();
    public final List<GameObject> gameObjects = new ArrayList<>();
    public final List<GroundObject> groundObjects = new ArrayList<>();
    public final List<String> menuActions = new CopyOnWriteArrayList<>();
    public final List<String> chatMessages = new CopyOnWriteArrayList<>();
    public final List<Character> typedKeys = new CopyOnWriteArrayList<>();
    private final Canvas canvas = new Canvas() {
        @Override
        public boolean hasFocus() {
            return Client.this.focused;
        }
    };

    public Client() {
        this.canvas.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent e) {
                System.out.println("[client] key typed: " + KeyEvent.getKeyText(e.getKeyChar()));
                Client.this.typedKeys.add(e.getKeyChar());
            }
        });
    }

    public Player getLocalPlayer() {
        return this.localPlayer;
    }

    public int getRealSkillLevel(Skill skill) {
        return this.realSkillLevels.getOrDefault(skill, 1);
    }

    public Widget getWidget(WidgetInfo widgetInfo) {
        return getWidget(widgetInfo.getGroupId(), widgetInfo.getChildId());
    }

    public Widget getWidget(int groupId, int childId) {
        return this.widgets.get(groupId << 16 | childId);
    }

    public int getVar(Varbits varbit) {
        return this.varbits.getOrDefault(varbit, 0);
    }

    public GameState getGameState() {
        return this.gameState;
    }

    public Canvas getCanvas() {
        return this.canvas;
    }

    public void invokeMenuAction(String option, String target, int identifier, int opcode, int param0, int param1) {
        String action = option + "|" + target + "|" + identifier + "|" + opcode + "|" + param0 + "|" + param1;
        System.out.println("[client] menu action: " + action);
        this.menuActions.add(action);
    }

    public void addChatMessage(ChatMessageType type, String message) {
        System.out.println("[client] chat " + type + ": " + message);
        this.chatMessages.add(message);
    }
}
