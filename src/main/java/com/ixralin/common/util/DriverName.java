package com.ixralin.common.util;

/**
 * A driver of the driver tree. BaseActivity builds it from the tree JSON with the node's id, name
 * and type, and keeps it in LeftMenuContentsContainer.driverNames and driversToSearch.
 */
public class DriverName {

    private final int id;
    private final String name;
    private final String type;

    public DriverName(int id, String name, String type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }
}
