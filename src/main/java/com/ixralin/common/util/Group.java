package com.ixralin.common.util;

/**
 * A group of the vehicle or driver tree (type "g"), either directly under a fleet or a subgroup.
 * BaseActivity builds it from the tree JSON with the node's id, name and type.
 */
public class Group {

    private final int id;
    private final String name;
    private final String type;

    public Group(int id, String name, String type) {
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
