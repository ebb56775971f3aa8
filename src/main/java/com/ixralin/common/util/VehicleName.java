package com.ixralin.common.util;

/**
 * A vehicle of the vehicle tree: its id (the mobile unit id) and its name (the plate, as listed and searched).
 * BaseActivity builds it from the tree JSON with the node's id, name and type.
 */
public class VehicleName {

    private final int id;
    private final String name;
    private final String type;

    public VehicleName(int id, String name, String type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
