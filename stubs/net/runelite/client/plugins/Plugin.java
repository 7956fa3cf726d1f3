// Stand-in for the game client's API: plain state that a run or a test sets, no game behind it.
package net.runelite.client.plugins;

import com.google.inject.Binder;
import com.google.inject.Module;

import org.pf4j.ExtensionPoint;

// The client installs a plug-in as a Guice module, so that its @Provides methods serve its injector.
public abstract class Plugin implements Module, ExtensionPoint {
    @Override
    public void configure(Binder binder) {
    }

    protected void startUp() throws Exception {
    }

    protected void shutDown() throws Exception {
    }
}
