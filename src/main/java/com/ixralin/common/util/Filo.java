package com.ixralin.common.util;

/**
 * A fleet of the vehicle or driver tree (type "f"): the top level of the left menu and of the report selection lists.
 * BaseActivity builds it from the tree JSON with the node's id, name and type.
 */
public class Filo {

    private final int id;
    private final String name;
    private final String type;

    public Filo(int id, String name, String type) {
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
