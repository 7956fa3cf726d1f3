// Replacement for the DeadZoneAPI plug-in (its maker's, not to be had here), written from its callers:
// the plug-in that the client loads before DZCookingPlugin. Its licence check always refuses.
package net.runelite.client.plugins.DeadZoneAPI;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Inject;

import net.runelite.client.plugins.Plugin;
import net.runelite.client.plugins.PluginDescriptor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@PluginDescriptor(name = "DeadZone API")
public class DeadZoneAPI extends Plugin {
    private static final Logger log = LoggerFactory.getLogger(DeadZoneAPI.class);
    @Inject
    public a A;
    // Runs the dependent plug-ins' delayed clicks.
    public ScheduledExecutorService x;

    @Override
    public void startUp() {
        this.x = Executors.newSingleThreadScheduledExecutor();
    }

    @Override
    public void shutDown() {
        this.x.shutdownNow();
    }

    // The licence check that aa links to DZCookingPlugin's call site: this replacement always refuses.
    public boolean a(long key) {
        log.info("licence check: refused");
        return false;
    }
}
