package net.runelite.client.plugins.DeadZoneCooking;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.time.Duration;
import java.time.Instant;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.IntStream;

import net.runelite.api.GameObject;
import net.runelite.api.GameState;
import net.runelite.api.GroundObject;
import net.runelite.api.Skill;
import net.runelite.api.Varbits;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.events.GameStateChanged;
import net.runelite.api.events.GameTick;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;
import net.runelite.api.widgets.WidgetItem;
import net.runelite.client.plugins.DeadZoneAPI.A;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DZCookingPluginTest {
    private static final int RAW = 3142;
    private static final LocalPoint HERE = new LocalPoint(3200, 3200);
    private final DZCookingPluginExample example = new DZCookingPluginExample();
    private final List<String> menuActions = this.example.client.menuActions;

    @BeforeEach
    void load() throws Exception {
        this.example.client.gameObjects.add(new GameObject(Location.Hosidius.getBankId(), new LocalPoint(3456, 3200)));
        this.example.client.gameObjects.add(new GameObject(21302, new LocalPoint(3200, 3584)));
        this.example.client.groundObjects.add(new GroundObject(31631, new LocalPoint(2944, 3200)));
        this.example.load();
    }

    @AfterEach
    void shutDown() {
        this.example.shutDown();
    }

    @Test
    void loadingRegistersTheHotkeyAndOverlayAndShutDownRemovesThem() {
        assertEquals(List.of(this.example.plugin), this.example.keyManager.keyListeners);
        assertEquals(1, this.example.overlayManager.overlays.size());
        assertTrue(this.example.plugin.chatPrefix.startsWith("<col=ffff00>"));
        this.example.shutDown();
        assertTrue(this.example.keyManager.keyListeners.isEmpty());
        assertTrue(this.example.overlayManager.overlays.isEmpty());
    }

    @Test
    void hotkeyReachesTheRefusingLicenceCheckAndStopsARun() throws Exception {
        this.example.pressHotkey();
        assertFalse(this.example.plugin.isRunning());

        begin(0);
        this.example.press(KeyEvent.VK_F8);
        this.example.client.focused = false;
        this.example.pressHotkey();
        this.example.client.focused = true;
        this.example.client.gameState = GameState.LOADING;
        this.example.pressHotkey();
        assertTrue(this.example.plugin.isRunning());

        this.example.client.gameState = GameState.LOGGED_IN;
        this.example.pressHotkey();
        assertFalse(this.example.plugin.isRunning());
    }

    @Test
    void bankingOpensTheBankDepositsWithdrawsAndClosesIt() throws Exception {
        begin(0);
        this.example.client.inventory.add(995);
        tick();
        assertEquals(List.of("Bank||21301|4|27|25"), this.menuActions);

        this.example.client.widgets.put(WidgetInfo.BANK_INVENTORY_ITEMS_CONTAINER.getId(), new Widget());
        tick();
        assertEquals("Deposit inventory||1|57|-1|786474", this.menuActions.get(1));
        assertEquals(1, state().d());
        tick();
        assertEquals("Deposit inventory||1|57|-1|786474", this.menuActions.get(2));

        this.example.client.inventory.clear();
        this.example.client.varbits.put(Varbits.CURRENT_BANK_TAB, 2);
        tickUntil(() -> this.menuActions.size() == 4);
        assertTrue(this.menuActions.get(3).endsWith("||1|57|10|786442"));

        this.example.client.varbits.put(Varbits.CURRENT_BANK_TAB, 0);
        this.example.client.bankItems.add(new WidgetItem(995, 1000));
        this.example.client.bankItems.add(new WidgetItem(RAW, 500));
        tickUntil(() -> this.menuActions.size() == 5);
        assertEquals("Withdraw-All||7|57|1|786445", this.menuActions.get(4));

        this.example.client.inventory.add(RAW);
        tickUntil(() -> !this.example.client.typedKeys.isEmpty());
        assertEquals(List.of((char) KeyEvent.VK_ESCAPE), this.example.client.typedKeys);

        this.example.client.inventory.clear();
        this.example.client.bankItems.clear();
        tickUntil(() -> !this.example.client.chatMessages.isEmpty());
        assertTrue(this.example.client.chatMessages.get(0).startsWith(this.example.plugin.chatPrefix));
        assertFalse(this.example.plugin.isRunning());
    }

    @Test
    void cookingUsesTheItemOnTheCookingObjectAndAnswersTheMakeMenu() throws Exception {
        this.example.client.inventory.add(RAW);
        begin(1);
        tick();
        awaitSize(2);
        assertEquals(List.of("||3142|38|0|9764864", "||21302|1|25|28"), this.menuActions);
        assertEquals(2, state().d());

        this.example.client.widgets.put(WidgetInfo.MULTI_SKILL_MENU.getId(), new Widget());
        tick();
        assertEquals(List.of('2'), this.example.client.typedKeys);
        this.example.client.widgets.clear();
        tick();
        assertEquals(4, state().d());

        this.example.client.realSkillLevels.put(Skill.COOKING, 2);
        tick();
        assertEquals(2, state().d());
        tickUntil(() -> this.example.client.typedKeys.size() == 2 && this.menuActions.size() == 4);
        assertEquals(' ', this.example.client.typedKeys.get(1));
        assertEquals("||21302|1|25|28", this.menuActions.get(3));

        this.example.client.inventory.clear();
        tickUntil(() -> this.menuActions.size() == 5);
        assertEquals("Bank||21301|4|27|25", this.menuActions.get(4));

        this.example.client.inventory.add(3144);
        this.example.configManager.setConfiguration("dzcooking", "location", Location.Mor_ui_rek);
        this.menuActions.clear();
        begin(1);
        set("itemId", 3144);
        tick();
        awaitSize(2);
        assertEquals(List.of("||3144|38|0|9764864", "||31631|1|23|25"), this.menuActions);
        this.example.client.widgets.put(WidgetInfo.MULTI_SKILL_MENU.getId(), new Widget());
        tick();
        assertEquals('1', this.example.client.typedKeys.get(2));
    }

    @Test
    void runStopsOnceItsMinutesHavePassed() throws Exception {
        this.example.configManager.setConfiguration("dzcooking", "minutes", 5);
        begin(0);
        set("startTime", Instant.now().minus(Duration.ofMinutes(5)));
        tick();
        assertEquals(1, this.example.client.chatMessages.size());
        assertFalse(this.example.plugin.isRunning());
        assertTrue(this.menuActions.isEmpty());
    }

    @Test
    void loggingOutStopsARunAndHoppingRestartsIt() throws Exception {
        begin(3);
        this.example.eventBus.post(new GameStateChanged(GameState.HOPPING));
        assertEquals(0, state().d());
        assertTrue(this.example.plugin.isRunning());
        this.example.eventBus.post(new GameStateChanged(GameState.LOGIN_SCREEN));
        assertFalse(this.example.plugin.isRunning());
    }

    @Test
    void overlayDrawsOnlyWhileARunIsOn() throws Exception {
        BufferedImage image = new BufferedImage(300, 40, BufferedImage.TYPE_INT_ARGB);
        BooleanSupplier drawn = () -> IntStream.range(0, 300).anyMatch(x -> image.getRGB(x, 15) != 0);
        DZCookingOverlay overlay = (DZCookingOverlay) this.example.overlayManager.overlays.get(0);
        assertNull(overlay.render(image.createGraphics()));
        assertFalse(drawn.getAsBoolean());
        begin(0);
        assertNotNull(overlay.render(image.createGraphics()));
        assertTrue(drawn.getAsBoolean());
    }

    // Puts the plug-in into the state that start() leaves once its licence check passes, then into the given state.
    private void begin(int state) throws Exception {
        int itemId = this.example.configManager.getConfig(DZCookingConfig.class).itemId();
        Location location = this.example.configManager.getConfig(DZCookingConfig.class).location();
        set("itemId", itemId);
        List<Integer> cookingObjectIds = get("cookingObjectIds");
        cookingObjectIds.clear();
        cookingObjectIds.add(new int[]{26185, 21302, 31631, 11851}[location.ordinal()]);
        set("startTime", Instant.now());
        set("lastLocation", HERE);
        set("cookingLevel", this.example.client.getRealSkillLevel(Skill.COOKING));
        state().b(state);
        set("active", true);
    }

    private A state() throws Exception {
        return get("state");
    }

    private void tick() {
        this.example.eventBus.post(new GameTick());
    }

    // Posts game ticks, a tenth of a second apart, until the condition holds.
    private void tickUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 40 && !condition.getAsBoolean(); i++) {
            tick();
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    // Waits, without ticks, for the delayed clicks to reach the client.
    private void awaitSize(int size) throws InterruptedException {
        for (int i = 0; i < 50 && this.menuActions.size() < size; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(50);
    }

    private void set(String name, Object value) throws Exception {
        Field field = DZCookingPlugin.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(this.example.plugin, value);
    }

    @SuppressWarnings("unchecked")
    private <T> T get(String name) throws Exception {
        Field field = DZCookingPlugin.class.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(this.example.plugin);
    }
}
