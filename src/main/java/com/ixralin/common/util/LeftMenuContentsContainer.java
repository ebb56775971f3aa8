package com.ixralin.common.util;

import com.ixralin.pojos.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide cache of the vehicle and driver trees behind the left menu, the report selection
 * lists and the vehicle search. BaseActivity replaces the lists when a tree arrives; logout and a
 * failed login empty them with resetDatas(). Every list starts empty, so readers never meet null.
 */
public class LeftMenuContentsContainer {

    /** Vehicles per fleet, then per top-level group of that fleet: vehicleNames[fleet][group]. */
    public static ArrayList<ArrayList<ArrayList<VehicleName>>> vehicleNames = new ArrayList<>();

    /** Drivers per fleet, then per top-level group: driverNames[fleet][group]. */
    public static ArrayList<ArrayList<ArrayList<DriverName>>> driverNames = new ArrayList<>();

    /** Groups (subgroups included) per fleet: group[fleet]. */
    public static ArrayList<ArrayList<Group>> group = new ArrayList<>();

    /** The fleets, in tree order. */
    public static ArrayList<Filo> filoList = new ArrayList<>();

    /** Every vehicle of the tree, at any depth, for the plate search. */
    public static ArrayList<VehicleName> vehiclesToSearch = new ArrayList<>();

    /** Every driver of the tree, at any depth. */
    public static ArrayList<DriverName> driversToSearch = new ArrayList<>();

    /** The tree itself, with levels set, as the multi-level menus show it. */
    public static List<MenuItem> leftMenuList = new ArrayList<>();

    /**
     * Drops the cached trees, so the next screen that needs them asks the server again.
     */
    public static void resetDatas() {
        vehicleNames = new ArrayList<>();
        driverNames = new ArrayList<>();
        group = new ArrayList<>();
        filoList = new ArrayList<>();
        vehiclesToSearch = new ArrayList<>();
        driversToSearch = new ArrayList<>();
        leftMenuList = new ArrayList<>();
    }
}
