package net.runelite.client.plugins.DeadZoneCooking;

// The switch map of DZCookingPlugin.start(): its case number for each location, by ordinal.
final class a {
    static final int[] a = new int[c.values().length];

    static {
        a[c.Rogues_den.ordinal()] = 1;
        a[c.Hosidius.ordinal()] = 2;
        a[c.Mor_ui_rek.ordinal()] = 3;
        a[c.Catherby.ordinal()] = 4;
    }
}
