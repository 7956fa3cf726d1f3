package net.runelite.client.plugins.DeadZoneCooking;

// The switch map of DZCookingPlugin.start(): its case number for each location, by ordinal.
final class LocationCases {
    static final int[] BY_ORDINAL = new int[Location.values().length];

    static {
        BY_ORDINAL[Location.Rogues_den.ordinal()] = 1;
        BY_ORDINAL[Location.Hosidius.ordinal()] = 2;
        BY_ORDINAL[Location.Mor_ui_rek.ordinal()] = 3;
        BY_ORDINAL[Location.Catherby.ordinal()] = 4;
    }
}
