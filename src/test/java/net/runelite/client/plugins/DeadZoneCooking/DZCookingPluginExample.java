package net.runelite.client.plugins.DeadZoneCooking;

import com.google.inject.Guice;
import com.google.inject.Injector;

import java.awt.event.KeyEvent;

import net.runelite.api.Client;
import net.runelite.api.GameState;
import net.runelite.api.Player;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.events.GameStateChanged;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.config.Keybind;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.input.KeyManager;
import net.runelite.client.plugins.DeadZoneAPI.DeadZoneAPI;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.ui.overlay.OverlayManager;

// Starts the plug-in as the game client would: the client's part is played by the stand-ins in stubs/.
public class DZCookingPluginExample {
    final Client client = new Client();
    final EventBus eventBus = new EventBus();
    final KeyManager keyManager = new KeyManager();
    final OverlayManager overlayManager = new OverlayManager();
    final ConfigManager configManager = new ConfigManager();
    final DeadZoneAPI deadZone = new DeadZoneAPI();
    final DZCookingPlugin plugin = new DZCookingPlugin();

    DZCookingPluginExample() {
        this.client.gameState = GameState.LOGGED_IN;
        this.client.localPlayer = new Player(new LocalPoint(3200, 3200));
        this.client.focused = true;
    }

    // Loads the DeadZoneAPI plug-in, then DZCookingPlugin, as the client's plugin manager does.
    void load() throws Exception {
        Injector injector = Guice.createInjector(binder -> {
            binder.bind(Client.class).toInstance(this.client);
            binder.bind(EventBus.class).toInstance(this.eventBus);
            binder.bind(KeyManager.class).toInstance(this.keyManager);
            binder.bind(OverlayManager.class).toInstance(this.overlayManager);
            binder.bind(ConfigManager.class).toInstance(this.configManager);
        });
        Injector deadZoneInjector = install(injector, DeadZoneAPI.class, this.deadZone);
        this.deadZone.startUp();
        this.eventBus.register(this.deadZone);
        install(deadZoneInjector, DZCookingPlugin.class, this.plugin);
        this.plugin.startUp();
        this.eventBus.register(this.plugin);
    }

    // A child injector that binds the plug-in, so injecting its members, and serves its @Provides methods.
    private static <T extends Plugin> Injector install(Injector parent, Class<T> type, T plugin) {
        return parent.createChildInjector(binder -> {
            binder.bind(type).toInstance(plugin);
            binder.install(plugin);
        });
    }

    void shutDown() {
        this.plugin.shutDown();
        this.deadZone.shutDown();
    }

    void pressHotkey() {
        Keybind hotkey = this.configManager.getConfig(DZCookingConfig.class).hotkey();
        press(hotkey.getKeyCode());
    }

    void press(int keyCode) {
        this.keyManager.processKeyPressed(new KeyEvent(this.client.getCanvas(), KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, keyCode, KeyEvent.CHAR_UNDEFINED));
    }

    public static void main(String[] args) throws Exception {
        DZCookingPluginExample example = new DZCookingPluginExample();
        example.load();
        example.eventBus.post(new GameStateChanged(GameState.LOGGED_IN));
        example.pressHotkey();
        for (int i = 0; i < 3; i++) {
            example.eventBus.post(new GameTick());
        }
        System.out.println("running: " + example.plugin.isRunning() + ", menu actions: " + example.client.menuActions
            + ", chat messages: " + example.client.chatMessages + ", typed keys: " + example.client.typedKeys);
        example.shutDown();
    }
}
