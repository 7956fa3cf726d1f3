package net.runelite.client.plugins.DeadZoneCooking;

import com.google.inject.Provides;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.time.Duration;
import java.time.Instant;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.inject.Inject;

import net.runelite.api.ChatMessageType;
import net.runelite.api.Client;
import net.runelite.api.GameObject;
import net.runelite.api.GameState;
import net.runelite.api.GroundObject;
import net.runelite.api.MenuEntry;
import net.runelite.api.Player;
import net.runelite.api.Skill;
import net.runelite.api.Varbits;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.events.AnimationChanged;
import net.runelite.api.events.GameStateChanged;
import net.runelite.api.events.GameTick;
import net.runelite.api.events.StatChanged;
import net.runelite.api.queries.BankItemQuery;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;
import net.runelite.api.widgets.WidgetItem;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.input.KeyListener;
import net.runelite.client.input.KeyManager;
import net.runelite.client.plugins.DeadZoneAPI.A;
import net.runelite.client.plugins.DeadZoneAPI.DeadZoneAPI;
import net.runelite.client.plugins.DeadZoneAPI.aa;
import net.runelite.client.plugins.DeadZoneAPI.f;
import net.runelite.client.plugins.DeadZoneAPI.o;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.plugins.PluginDependency;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;
import net.runelite.client.util.ColorUtil;

import org.pf4j.Extension;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Extension
@PluginDescriptor(name = "DZ Cooking Helper", description = "Configure DeadZone Cooking Plugin", tags = {"deadzone", "riley", "bot", "helper"}, enabledByDefault = false)
@PluginDependency(DeadZoneAPI.class)
public class DZCookingPlugin extends Plugin implements KeyListener {
    private static final Logger log = LoggerFactory.getLogger(DZCookingPlugin.class);
    @Inject
    private Client client;
    @Inject
    private DeadZoneAPI deadZone;
    private net.runelite.client.plugins.DeadZoneAPI.a api;
    @Inject
    private OverlayManager overlayManager;
    @Inject
    private DZCookingOverlay overlay;
    @Inject
    private DZCookingConfig config;
    @Inject
    private f menuHandler;
    @Inject
    private KeyManager keyManager;
    public String chatPrefix = "";
    private ScheduledExecutorService executor;
    private A state;
    private boolean scheduled = false;
    private boolean active = false;
    private LocalPoint lastLocation;
    private Instant startTime;
    private int bankCooldown;
    private int withdrawCooldown;
    private int cookCooldown;
    private int menuCooldown;
    private int idleTicks;
    private boolean cookingDone;
    private int itemId;
    private int cookingLevel;
    private final List<Integer> cookingObjectIds;

    @Provides
    DZCookingConfig provideConfig(ConfigManager configManager) {
        return configManager.getConfig(DZCookingConfig.class);
    }

    public DZCookingPlugin() {
        this.lastLocation = null;
        this.bankCooldown = -1;
        this.withdrawCooldown = -1;
        this.cookCooldown = -1;
        this.menuCooldown = -1;
        this.idleTicks = -1;
        this.cookingDone = false;
        this.cookingObjectIds = new LinkedList<>();
    }

    protected void startUp() {
        this.api = this.deadZone.A;
        this.keyManager.registerKeyListener(this);
        this.overlayManager.add(this.overlay);
        this.executor = this.deadZone.x;
        this.state = new A(5);
        this.chatPrefix = ColorUtil.wrapWithColorTag(decode(19488, 9864), Color.yellow) + ColorUtil.wrapWithColorTag(decode(19501, -22687), Color.green) + ColorUtil.wrapWithColorTag(decode(19493, 13454), Color.yellow);
    }

    protected void shutDown() {
        this.keyManager.unregisterKeyListener(this);
        this.overlayManager.remove(this.overlay);
    }

    @Subscribe
    private void onGameStateChanged(GameStateChanged gameStateChanged) {
        if (gameStateChanged.getGameState() == GameState.LOGIN_SCREEN && this.active) {
            reset();
            return;
        }
        if ((gameStateChanged.getGameState().equals(GameState.HOPPING) || gameStateChanged.getGameState().equals(GameState.LOADING)) && this.active) {
            log.info(decode(19502, -30016));
            this.state.b();
        }
    }

    @Subscribe
    private void onGameTick(GameTick gameTick) {
        if (!this.active || this.client.getLocalPlayer() == null) {
            return;
        }
        tick();
        switch (this.state.d()) {
            case 0:
                if (!withinTimeLimit()) {
                    log.info(decode(19499, 22));
                    this.api.a(ChatMessageType.GAMEMESSAGE, this.chatPrefix + decode(19494, 12961));
                    reset();
                    return;
                }
                if (notMoved() && !bankOpen() && this.bankCooldown == -1) {
                    log.info(decode(19492, 27956));
                    this.bankCooldown = 0;
                    openBank();
                    return;
                }
                if (bankOpen()) {
                    log.info(decode(19491, -17877));
                    depositInventory();
                    this.state.a();
                    return;
                }
                break;
            case 1:
                if (!bankOpen() && hasItem()) {
                    this.cookCooldown = 0;
                    log.info(decode(19500, 22733));
                    handleStartCooking();
                    this.state.a();
                    break;
                }
                if (!bankOpen()) {
                    this.state.c();
                    break;
                }
                if (bankOpen() && !hasItem() && this.api.p() > 0 && this.withdrawCooldown == -1 && !this.scheduled) {
                    log.info(decode(19496, -14814));
                    depositInventory();
                    break;
                }
                if (bankOpen() && hasItem() && this.withdrawCooldown == -1 && !this.scheduled) {
                    this.api.e();
                    break;
                }
                if (bankOpen() && this.withdrawCooldown == -1 && !this.scheduled) {
                    this.withdrawCooldown = 0;
                    log.info(decode(19513, 19806));
                    handleWithdraw();
                }
                break;
            case 2:
                if (levelUpShown() && !this.scheduled) {
                    log.info(decode(19495, -18972));
                    this.scheduled = true;
                    this.executor.schedule(() -> {
                        this.scheduled = false;
                        this.api.m();
                    }, this.api.c(), TimeUnit.MILLISECONDS);
                    break;
                }
                if (multiSkillOpen()) {
                    this.menuCooldown = 0;
                    if (this.itemId == 3142) {
                        this.api.a('2');
                    } else {
                        this.api.a('1');
                    }
                    this.state.a();
                    break;
                }
                if (!hasItem()) {
                    this.state.b();
                    break;
                }
                if (notMoved() && hasItem() && !this.scheduled && this.cookCooldown == -1) {
                    this.cookCooldown = 0;
                    log.info(decode(19490, 4819));
                    handleStartCooking();
                }
                break;
            case 3:
                if (multiSkillOpen() && this.menuCooldown == -1) {
                    this.menuCooldown = 0;
                    if (this.itemId == 3142) {
                        this.api.a('2');
                    } else {
                        this.api.a('1');
                    }
                    break;
                }
                if (!multiSkillOpen()) {
                    this.cookingDone = false;
                    this.state.a();
                }
                break;
            case 4:
                if (this.cookingDone || !hasItem()) {
                    this.state.b();
                    break;
                }
                if (hasItem() && this.cookingLevel != this.client.getRealSkillLevel(Skill.COOKING)) {
                    this.cookingLevel = this.client.getRealSkillLevel(Skill.COOKING);
                    log.info(decode(19498, -3243));
                    this.scheduled = true;
                    this.executor.schedule(() -> {
                        this.scheduled = false;
                        this.api.m();
                    }, this.api.c(), TimeUnit.MILLISECONDS);
                    this.state.b(2);
                }
                break;
            default:
                break;
        }
        this.lastLocation = Objects.requireNonNull(this.client.getLocalPlayer()).getLocalLocation();
    }

    @Subscribe
    public void onAnimationChanged(AnimationChanged animationChanged) {
        if (this.client.getLocalPlayer() == null || !this.active) {
            return;
        }
        Player localPlayer = this.client.getLocalPlayer();
        if (animationChanged.getActor() == localPlayer && localPlayer.getAnimation() != -1 && this.state.d() == 4) {
            this.idleTicks = 0;
        }
    }

    @Subscribe
    public void onStatChanged(StatChanged statChanged) {
        if (statChanged.getSkill() == Skill.COOKING && this.active && this.state.d() == 4) {
            this.idleTicks = 0;
        }
    }

    public boolean levelUpShown() {
        Widget widget = this.client.getWidget(WidgetInfo.LEVEL_UP);
        if (widget != null) {
            return true;
        }
        widget = this.client.getWidget(WidgetInfo.LEVEL_UP_LEVEL);
        if (widget != null) {
            return true;
        }
        widget = this.client.getWidget(WidgetInfo.LEVEL_UP_SKILL);
        if (widget != null) {
            return true;
        }
        widget = this.client.getWidget(193, 0);
        if (widget != null) {
            return true;
        }
        widget = this.client.getWidget(11, 0);
        return widget != null;
    }

    public boolean multiSkillOpen() {
        return this.client.getWidget(WidgetInfo.MULTI_SKILL_MENU) != null;
    }

    public boolean bankOpen() {
        Widget widget = this.client.getWidget(WidgetInfo.BANK_INVENTORY_ITEMS_CONTAINER);
        if (widget == null)
            return false;
        if (!widget.isHidden()) {
            return !widget.isSelfHidden();
        }
        return false;
    }

    // True when the player still stands on the tile recorded at the end of the previous tick.
    public boolean notMoved() {
        LocalPoint localLocation = Objects.requireNonNull(this.client.getLocalPlayer()).getLocalLocation();
        return this.lastLocation.getX() == localLocation.getX() && this.lastLocation.getY() == localLocation.getY();
    }

    public boolean hasItem() {
        return this.api.b(new int[]{this.itemId});
    }

    public void openBank() {
        this.api.a(this.config.location().getBankId(), false);
    }

    public void depositInventory() {
        this.api.b();
    }

    public void handleWithdraw() {
        if (this.client.getVar(Varbits.CURRENT_BANK_TAB) != 0) {
            log.info(decode(19518, 11352));
            this.scheduled = true;
            this.executor.schedule(() -> {
                MenuEntry menuEntry = new MenuEntry(decode(19503, -17479), "", 1, 57, 10, 786442, true);
                this.menuHandler.a(menuEntry);
                this.scheduled = false;
            }, this.api.c(), TimeUnit.MILLISECONDS);
            return;
        }
        if (!this.api.b(new int[]{this.itemId}) && this.api.d(this.itemId, 1)) {
            withdrawItems(this.itemId, o.WITHDRAW_ALL, 0);
        } else if (!this.api.d(this.itemId, 1)) {
            log.info(decode(19517, 9100));
            this.api.a(ChatMessageType.GAMEMESSAGE, this.chatPrefix + decode(19489, 18548));
            reset();
            return;
        }
        this.scheduled = true;
        this.executor.schedule(() -> {
            this.scheduled = false;
        }, this.api.c() * 2L, TimeUnit.MILLISECONDS);
    }

    public void handleStartCooking() {
        final int[] objectIds = this.cookingObjectIds.stream().mapToInt(i -> i).toArray();
        if (!this.config.location().equals(Location.Mor_ui_rek)) {
            final GameObject gameObject = this.api.i(objectIds);
            if (gameObject != null) {
                if (this.api.b(new int[]{this.itemId})) {
                    long delay = this.api.c();
                    final int itemSlot = this.api.a(this.itemId);
                    if (itemSlot != -1) {
                        this.scheduled = true;
                        this.executor.schedule(() -> {
                            MenuEntry useOn = new MenuEntry("", "", this.itemId, 38, itemSlot, 9764864, true);
                            this.menuHandler.a(useOn);
                        }, delay, TimeUnit.MILLISECONDS);
                    }
                    delay += this.api.c() * 2L;
                    this.executor.schedule(() -> {
                        this.api.a(1, new int[]{gameObject.getId()});
                        this.scheduled = false;
                    }, delay, TimeUnit.MILLISECONDS);
                }
            }
            return;
        }
        GroundObject groundObject = this.api.o(objectIds);
        if (groundObject != null) {
            if (this.api.b(new int[]{this.itemId})) {
                long delay = this.api.c();
                final int itemSlot = this.api.a(this.itemId);
                if (itemSlot != -1) {
                    this.scheduled = true;
                    this.executor.schedule(() -> {
                        MenuEntry useOn = new MenuEntry("", "", this.itemId, 38, itemSlot, 9764864, true);
                        this.menuHandler.a(useOn);
                    }, delay, TimeUnit.MILLISECONDS);
                }
                delay += this.api.c() * 2L;
                this.executor.schedule(() -> {
                    MenuEntry entry = new MenuEntry("", "", groundObject.getId(), 1, groundObject.getLocalLocation().getSceneX(), groundObject.getLocalLocation().getSceneY(), false);
                    this.menuHandler.a(entry);
                    this.scheduled = false;
                }, delay, TimeUnit.MILLISECONDS);
            }
        }
    }

    public boolean isRunning() {
        return this.active;
    }

    public void withdrawItems(int itemId, o option, int delay) {
        try {
            BankItemQuery itemQuery = new BankItemQuery();
            List<WidgetItem> bankItems = itemQuery.result(this.client).list;
            assert bankItems != null;
            int slot = 0;
            if (bankItems.size() > 0)
                for (WidgetItem item : bankItems) {
                    if (item != null && item.getId() == itemId) {
                        int finalSlot = slot;
                        this.scheduled = true;
                        this.executor.schedule(() -> {
                            MenuEntry entry = option.a();
                            entry.setParam0(finalSlot);
                            this.menuHandler.a(entry);
                        }, this.api.c() * delay, TimeUnit.MILLISECONDS);
                        return;
                    }
                    slot++;
                }
        } catch (Exception ex) {
            log.info(decode(19516, -9736) + itemId);
            ex.printStackTrace();
        }
    }

    public void start() {
        if (!invokeSite(this.deadZone, 477443556885395L))
            return;
        if (this.executor == null)
            return;
        try {
            this.itemId = this.config.itemId();
        } catch (Exception ex) {
            log.info(decode(19497, 7588));
            this.api.a(ChatMessageType.GAMEMESSAGE, this.chatPrefix + decode(19512, -4846));
            ex.printStackTrace();
            return;
        }
        switch (LocationCases.BY_ORDINAL[this.config.location().ordinal()]) {
            case 1:
                this.cookingObjectIds.add(26185);
                break;
            case 2:
                this.cookingObjectIds.add(21302);
                break;
            case 3:
                this.cookingObjectIds.add(31631);
                break;
            case 4:
                this.cookingObjectIds.add(11851);
                break;
            default:
                break;
        }
        this.bankCooldown = -1;
        this.withdrawCooldown = -1;
        this.cookCooldown = -1;
        this.menuCooldown = -1;
        this.idleTicks = -1;
        markStart();
        this.state.b();
        this.cookingDone = false;
        this.cookingLevel = this.client.getRealSkillLevel(Skill.COOKING);
        this.lastLocation = Objects.requireNonNull(this.client.getLocalPlayer()).getLocalLocation();
        this.active = true;
    }

    public void reset() {
        this.active = false;
        this.cookingObjectIds.clear();
        this.startTime = null;
    }

    public void markStart() {
        this.startTime = Instant.now();
    }

    // True while the configured run time has not yet elapsed.
    public boolean withinTimeLimit() {
        if (this.startTime == null)
            return false;
        Duration timeout = Duration.ofMinutes(this.config.minutes());
        return (Duration.between(this.startTime, Instant.now()).compareTo(timeout) < 0);
    }

    public long remainingMinutes() {
        if (this.startTime != null) {
            Duration elapsed = Duration.between(this.startTime, Instant.now());
            return (this.config.minutes() - elapsed.toMinutes());
        }
        return this.config.minutes();
    }

    // Advances the per-tick cooldown counters; a counter of -1 is idle.
    public void tick() {
        if (this.bankCooldown >= 0) {
            if (this.bankCooldown + 1 >= this.api.e(4, 5)) {
                this.bankCooldown = -1;
            } else {
                this.bankCooldown++;
            }
        }
        if (this.cookCooldown >= 0) {
            if (this.cookCooldown + 1 >= this.api.e(4, 5)) {
                this.cookCooldown = -1;
            } else {
                this.cookCooldown++;
            }
        }
        if (this.withdrawCooldown >= 0) {
            if (this.withdrawCooldown + 1 >= this.api.e(3, 4)) {
                this.withdrawCooldown = -1;
            } else {
                this.withdrawCooldown++;
            }
        }
        if (this.idleTicks >= 0) {
            if (this.idleTicks + 1 >= this.api.e(2, 3)) {
                this.idleTicks = -1;
                if (!hasItem()) {
                    log.info(decode(19519, -6618));
                    this.cookingDone = true;
                }
            } else {
                this.idleTicks++;
            }
        }
        if (this.menuCooldown >= 0) {
            if (this.menuCooldown + 1 >= this.api.e(3, 4)) {
                this.menuCooldown = -1;
            } else {
                this.menuCooldown++;
            }
        }
    }

    public void keyTyped(KeyEvent e) {
    }

    public void keyPressed(KeyEvent e) {
        if (this.client.getGameState() != GameState.LOGGED_IN)
            return;
        if (!this.config.hotkey().matches(e))
            return;
        if (!this.client.getCanvas().hasFocus())
            return;
        if (this.active) {
            reset();
            return;
        }
        start();
    }

    public void keyReleased(KeyEvent e) {
    }

    // Unpacks the encoded string table used by decode.
    static {
        String[] decoded = new String[22];
        int count = 0;
        String packed = "..............\u0008........\u0008........\u0008........\u0008........\u0008........\u0008........\u0008........\u0008........\u0008........\u0008........";
        int packedLength = "..............\u0008........\u0008........\u0008........\u0008........\u0008........\u0008........\u0008........\u0008........\u0008........\u0008........".length();
        char partLength = '\u000e';
        int key = 10;
        boolean lastTable = false;
        int pos = -1;
        while (true) {
            pos++;
            char[] chars = packed.substring(pos, pos + partLength).toCharArray();
            int k = 0;
            do {
                int salt;
                switch (k % 7) {
                    case 0:
                        salt = 76;
                        break;
                    case 1:
                        salt = 35;
                        break;
                    case 2:
                        salt = 69;
                        break;
                    case 3:
                        salt = 57;
                        break;
                    case 4:
                        salt = 92;
                        break;
                    case 5:
                        salt = 23;
                        break;
                    default:
                        salt = 1;
                        break;
                }
                chars[k] = (char) (chars[k] ^ (key ^ salt));
                k++;
            } while (k < chars.length);
            decoded[count++] = new String(chars).intern();
            pos += partLength;
            if (pos < packedLength) {
                partLength = packed.charAt(pos);
                continue;
            }
            if (lastTable) {
                break;
            }
            lastTable = true;
            packed = "..................\u0008........\u0008........\u0008........\u0008........\u0008........\u0008........\u0008........\u0008........\u0008........\u0008........";
            packedLength = "..................\u0008........\u0008........\u0008........\u0008........\u0008........\u0008........\u0008........\u0008........\u0008........\u0008........".length();
            partLength = '\u0012';
            pos = -1;
            key = 84;
        }
        encodedStrings = decoded;
        cache = new String[22];
    }

    private static final String[] encodedStrings;
    private static final String[] cache;

    private static String decode(int index, int seed) {
        int slot = (index ^ 0x4C2D) & 0xFFFF;

        if (cache[slot] == null) {
            char[] ca = encodedStrings[slot].toCharArray();

            int key;
            switch (ca[0] & 0xFF) {
                case 0: key = 109; break;
                case 1: key = 17; break;
                case 2: key = 73; break;
                case 3: key = 14; break;
                case 4: key = 10; break;
                case 5: key = 184; break;
                case 6: key = 179; break;
                case 7: key = 31; break;
                case 8: key = 222; break;
                case 9: key = 18; break;
                case 10: key = 85; break;
                case 11: key = 117; break;
                case 12: key = 255; break;
                case 13: key = 134; break;
                case 14: key = 170; break;
                case 15: key = 15; break;
                case 16: key = 241; break;
                case 17: key = 206; break;
                case 18: key = 52; break;
                case 19: key = 103; break;
                case 20: key = 191; break;
                case 21: key = 181; break;
                case 22: key = 142; break;
                case 23: key = 205; break;
                case 24: key = 26; break;
                case 25: key = 53; break;
                case 26: key = 214; break;
                case 27: key = 47; break;
                case 28: key = 192; break;
                case 29: key = 81; break;
                case 30: key = 23; break;
                case 31: key = 177; break;
                case 32: key = 168; break;
                case 33: key = 89; break;
                case 34: key = 159; break;
                case 35: key = 207; break;
                case 36: key = 64; break;
                case 37: key = 182; break;
                case 38: key = 240; break;
                case 39: key = 107; break;
                case 40: key = 57; break;
                case 41: key = 141; break;
                case 42: key = 172; break;
                case 43: key = 180; break;
                case 44: key = 176; break;
                case 45: key = 30; break;
                case 46: key = 96; break;
                case 47: key = 225; break;
                case 48: key = 242; break;
                case 49: key = 189; break;
                case 50: key = 48; break;
                case 51: key = 183; break;
                case 52: key = 102; break;
                case 53: key = 147; break;
                case 54: key = 90; break;
                case 55: key = 97; break;
                case 56: key = 115; break;
                case 57: key = 8; break;
                case 58: key = 171; break;
                case 59: key = 34; break;
                case 60: key = 136; break;
                case 61: key = 138; break;
                case 62: key = 22; break;
                case 63: key = 70; break;
                case 64: key = 238; break;
                case 65: key = 111; break;
                case 66: key = 28; break;
                case 67: key = 165; break;
                case 68: key = 45; break;
                case 69: key = 84; break;
                case 70: key = 63; break;
                case 71: key = 77; break;
                case 72: key = 169; break;
                case 73: key = 185; break;
                case 74: key = 164; break;
                case 75: key = 229; break;
                case 76: key = 203; break;
                case 77: key = 35; break;
                case 78: key = 95; break;
                case 79: key = 217; break;
                case 80: key = 13; break;
                case 81: key = 7; break;
                case 82: key = 175; break;
                case 83: key = 56; break;
                case 84: key = 245; break;
                case 85: key = 139; break;
                case 86: key = 104; break;
                case 87: key = 24; break;
                case 88: key = 128; break;
                case 89: key = 69; break;
                case 90: key = 0; break;
                case 91: key = 173; break;
                case 92: key = 243; break;
                case 93: key = 71; break;
                case 94: key = 219; break;
                case 95: key = 58; break;
                case 96: key = 210; break;
                case 97: key = 163; break;
                case 98: key = 68; break;
                case 99: key = 12; break;
                case 100: key = 221; break;
                case 101: key = 186; break;
                case 102: key = 54; break;
                case 103: key = 40; break;
                case 104: key = 198; break;
                case 105: key = 231; break;
                case 106: key = 87; break;
                case 107: key = 42; break;
                case 108: key = 204; break;
                case 109: key = 135; break;
                case 110: key = 201; break;
                case 111: key = 233; break;
                case 112: key = 237; break;
                case 113: key = 25; break;
                case 114: key = 121; break;
                case 115: key = 29; break;
                case 116: key = 247; break;
                case 117: key = 83; break;
                case 118: key = 66; break;
                case 119: key = 252; break;
                case 120: key = 143; break;
                case 121: key = 196; break;
                case 122: key = 74; break;
                case 123: key = 46; break;
                case 124: key = 190; break;
                case 125: key = 208; break;
                case 126: key = 76; break;
                case 127: key = 72; break;
                case 128: key = 218; break;
                case 129: key = 51; break;
                case 130: key = 21; break;
                case 131: key = 224; break;
                case 132: key = 93; break;
                case 133: key = 44; break;
                case 134: key = 152; break;
                case 135: key = 33; break;
                case 136: key = 27; break;
                case 137: key = 151; break;
                case 138: key = 130; break;
                case 139: key = 145; break;
                case 140: key = 118; break;
                case 141: key = 3; break;
                case 142: key = 6; break;
                case 143: key = 209; break;
                case 144: key = 146; break;
                case 145: key = 92; break;
                case 146: key = 39; break;
                case 147: key = 140; break;
                case 148: key = 244; break;
                case 149: key = 4; break;
                case 150: key = 235; break;
                case 151: key = 9; break;
                case 152: key = 215; break;
                case 153: key = 144; break;
                case 154: key = 20; break;
                case 155: key = 137; break;
                case 156: key = 78; break;
                case 157: key = 91; break;
                case 158: key = 127; break;
                case 159: key = 1; break;
                case 160: key = 202; break;
                case 161: key = 61; break;
                case 162: key = 38; break;
                case 163: key = 150; break;
                case 164: key = 62; break;
                case 165: key = 86; break;
                case 166: key = 98; break;
                case 167: key = 41; break;
                case 168: key = 19; break;
                case 169: key = 94; break;
                case 170: key = 187; break;
                case 171: key = 162; break;
                case 172: key = 80; break;
                case 173: key = 59; break;
                case 174: key = 36; break;
                case 175: key = 11; break;
                case 176: key = 120; break;
                case 177: key = 178; break;
                case 178: key = 213; break;
                case 179: key = 113; break;
                case 180: key = 253; break;
                case 181: key = 124; break;
                case 182: key = 166; break;
                case 183: key = 125; break;
                case 184: key = 126; break;
                case 185: key = 99; break;
                case 186: key = 239; break;
                case 187: key = 236; break;
                case 188: key = 200; break;
                case 189: key = 251; break;
                case 190: key = 119; break;
                case 191: key = 122; break;
                case 192: key = 230; break;
                case 193: key = 131; break;
                case 194: key = 129; break;
                case 195: key = 16; break;
                case 196: key = 37; break;
                case 197: key = 160; break;
                case 198: key = 79; break;
                case 199: key = 49; break;
                case 200: key = 133; break;
                case 201: key = 88; break;
                case 202: key = 55; break;
                case 203: key = 75; break;
                case 204: key = 43; break;
                case 205: key = 234; break;
                case 206: key = 108; break;
                case 207: key = 50; break;
                case 208: key = 193; break;
                case 209: key = 123; break;
                case 210: key = 216; break;
                case 211: key = 116; break;
                case 212: key = 167; break;
                case 213: key = 149; break;
                case 214: key = 226; break;
                case 215: key = 5; break;
                case 216: key = 199; break;
                case 217: key = 250; break;
                case 218: key = 246; break;
                case 219: key = 248; break;
                case 220: key = 106; break;
                case 221: key = 232; break;
                case 222: key = 60; break;
                case 223: key = 220; break;
                case 224: key = 212; break;
                case 225: key = 148; break;
                case 226: key = 112; break;
                case 227: key = 174; break;
                case 228: key = 188; break;
                case 229: key = 223; break;
                case 230: key = 158; break;
                case 231: key = 132; break;
                case 232: key = 227; break;
                case 233: key = 101; break;
                case 234: key = 161; break;
                case 235: key = 254; break;
                case 236: key = 228; break;
                case 237: key = 194; break;
                case 238: key = 65; break;
                case 239: key = 195; break;
                case 240: key = 82; break;
                case 241: key = 153; break;
                case 242: key = 110; break;
                case 243: key = 32; break;
                case 244: key = 249; break;
                case 245: key = 156; break;
                case 246: key = 105; break;
                case 247: key = 157; break;
                case 248: key = 154; break;
                case 249: key = 197; break;
                case 250: key = 2; break;
                case 251: key = 67; break;
                case 252: key = 155; break;
                case 253: key = 211; break;
                case 254: key = 114; break;
                default: key = 100; break;
            }

            int evenKey = (seed & 0xFF) - key;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((seed & 0xFFFF) >>> 8) - key;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int k = 0; k < ca.length; k++) {
                if (k % 2 == 0) {
                    ca[k] = (char) (ca[k] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ ca[k]) & 0xFF;
                } else {
                    ca[k] = (char) (ca[k] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ ca[k]) & 0xFF;
                }
            }
            cache[slot] = new String(ca).intern();
        }
        return cache[slot];
    }

    private static final class Linkage$ {
        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(2);
        final Object value;
        final LinkageError error;

        Linkage$(Object val, LinkageError err) {
            value = val;
            error = err;
        }

        static Linkage$ keep(int cell, Object val, LinkageError err) {
            cells.compareAndSet(cell, null, new Linkage$(val, err));
            return cells.get(cell);
        }

        Object get() {
            if (error != null)
                throw error;
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object call = bootstrap.invokeWithArguments(args);
                if (!(call instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) call).getTarget().type().equals(args[2]))
                    throw new WrongMethodTypeException();
                return call;
            } catch (Error err) {
                throw err;
            } catch (Throwable tr) {
                throw new BootstrapMethodError(tr);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error err) {
                throw err;
            } catch (Throwable tr) {
                throw new BootstrapMethodError(tr);
            }
        }

        static LinkageError failure(ReflectiveOperationException roe) {
            if (roe.getCause() instanceof LinkageError)
                return (LinkageError) roe.getCause();
            LinkageError error = new IncompatibleClassChangeError(roe.getMessage());
            if (roe instanceof IllegalAccessException)
                error = new IllegalAccessError(roe.getMessage());
            if (roe instanceof NoSuchMethodException)
                error = new NoSuchMethodError(roe.getMessage());
            if (roe instanceof NoSuchFieldException)
                error = new NoSuchFieldError(roe.getMessage());
            error.initCause((roe.getCause() == null) ? roe : roe.getCause());
            return error;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage$ result = Linkage$.cells.get(1);
        if (result == null)
            try {
                result = Linkage$.keep(1, MethodHandles.lookup().findStatic(aa.class, "a", bootstrapType()), null);
            } catch (ReflectiveOperationException roe) {
                result = Linkage$.keep(1, null, Linkage$.failure(roe));
            } catch (LinkageError le) {
                result = Linkage$.keep(1, null, le);
            }
        return (MethodHandle) result.get();
    }

    private static MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class, new Class[] { MethodHandles.Lookup.class, String.class, MethodType.class });
    }

    private static MethodType siteType() {
        return MethodType.methodType(boolean.class, new Class[] { DeadZoneAPI.class, long.class });
    }

    // Dynamically linked check on the API instance; the call site is resolved once and cached.
    private static boolean invokeSite(DeadZoneAPI deadZoneAPI, long keyc) {
        Linkage$ saved = Linkage$.cells.get(0);
        if (saved == null)
            try {
                saved = Linkage$.keep(0, Linkage$.site(bootstrapHandle(), new Object[] { MethodHandles.lookup(), "", siteType() }), null);
            } catch (LinkageError err) {
                saved = Linkage$.keep(0, null, err);
            }
        try {
            return (boolean) ((CallSite) saved.get()).getTarget().invokeExact(deadZoneAPI, keyc);
        } catch (Throwable cnfe) {
            throw Linkage$.pass(cnfe);
        }
    }
}
