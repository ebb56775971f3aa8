/*
 * Event that carries a picked map point and zoom level; AddressBookAddNewFragment stores it as a
 * longitude-first POINT geometry.
 */
package com.ixralin.eventbus.event;

public class AddressBookItemPositionUpdated {
    public double latitude, longitude;
    public float zoomLevel;

    public AddressBookItemPositionUpdated(double latitude, double longitude, float zoomLevel) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.zoomLevel = zoomLevel;
    }
}
