// Stand-in for the game client's API: plain state that a run or a test sets, no game behind it.
package net.runelite.api.widgets;

public enum WidgetInfo {
    LEVEL_UP(233, 0),
    LEVEL_UP_SKILL(233, 1),
    LEVEL_UP_LEVEL(233, 2),
    MULTI_SKILL_MENU(270, 0),
    BANK_ITEM_CONTAINER(12, 13),
    BANK_DEPOSIT_INVENTORY(12, 42),
    BANK_INVENTORY_ITEMS_CONTAINER(15, 3);

    private final int groupId;
    private final int childId;

    WidgetInfo(int groupId, int childId) {
        this.groupId = groupId;
        this.childId = childId;
    }

    public int getGroupId() {
        return this.groupId;
    }

    public int getChildId() {
        return this.childId;
    }

    // The packed id that menu actions carry: the group in the high 16 bits, the child in the low.
    public int getId() {
        return this.groupId << 16 | this.childId;
    }
}
