/*
 * Converts map tag types to and from integer codes; any unmapped code becomes UNKNOWN.
 */
package com.ixralin.enums;

public enum MapTagType {
    UNKNOWN(-1),
    PLATE(0),
    VEHICLELABEL(1),
    DRIVER(2),
    SPEED(3);

    private final int value;

    private MapTagType(int value) {
        this.value = value;
    }

    public int getValue(){
        return this.value;
    }

    /**
     * Codes 0 to 3 map directly; anything else, including -1, yields UNKNOWN, so
     * fromInteger(t.getValue()) returns t for every constant.
     */
    public static MapTagType fromInteger(int x) {
        switch(x) {
            case 0:
                return PLATE;
            case 1:
                return VEHICLELABEL;
            case 2:
                return DRIVER;
            case 3:
                return SPEED;
        }
        return UNKNOWN;
    }
}
