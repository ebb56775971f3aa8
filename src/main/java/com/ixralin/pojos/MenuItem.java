package com.ixralin.pojos;

import java.util.List;

/**
 * One node of the fleet / group / vehicle (or driver) tree of the left menu, filled by Gson from
 * the tree JSON. type is "f" for a fleet, "g" for a group and "m" for a vehicle; the report
 * screens add their own "view_type_all_*" rows. A leaf has null children.
 */
public class MenuItem {
    public int id;
    public String name;
    public String type;
    public List<MenuItem> children;
    /**
     * Nesting depth, set after parsing: a fleet is 0, its groups 1, and their children 2.
     */
    public int level;
    public String plate;
    public String vehicleLabel;
    public String driverName;
    public String driverTitle;

    /**
     * A node with a children list opens as a group; a leaf (null children) is an item.
     */
    public boolean isExpandable() {
        return children != null;
    }
}
