package net.runelite.client.plugins.DeadZoneCooking;

// The cooking locations, each with the id of its bank object.
public enum Location {
    Rogues_den(26707),
    Hosidius(21301),
    Mor_ui_rek(31427),
    Catherby(10355);

    private final int bankId;

    Location(int bankId) {
        this.bankId = bankId;
    }

    public int getBankId() {
        return this.bankId;
    }
}
