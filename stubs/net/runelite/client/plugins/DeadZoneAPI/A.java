// Replacement for the DeadZoneAPI plug-in (its maker's, not to be had here), written from its callers:
// the state machine of a run, states 0 to count - 1.
package net.runelite.client.plugins.DeadZoneAPI;

public class A {
    private final int count;
    private volatile int state;

    public A(int count) {
        this.count = count;
    }

    public int d() {
        return this.state;
    }

    public void a() {
        this.state = (this.state + 1) % this.count;
    }

    public void b() {
        this.state = 0;
    }

    public void b(int state) {
        this.state = state;
    }

    public void c() {
        this.state = (this.state + this.count - 1) % this.count;
    }
}
