package com.ixralin.enums;

/**
 * What the user picked in the left menu: the whole organization, a fleet or a group. The value is
 * stored in Prefs as the selected item type and sent to the server with the selected item id
 * (dashboard, fleet tracking, map locations, fast search). It is the upper-case letter of the item
 * kind, like "M" for a single vehicle in the map location calls; the vehicle tree marks the same
 * kinds with lower-case letters ("f", "g", "m"), and the driver meter call lower-cases the value.
 */
public enum SideMenuSelectionType {
    ORGANIZATION("O"),
    FLEET("F"),
    GROUP("G");

    private final String value;

    SideMenuSelectionType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
