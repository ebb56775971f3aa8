package com.ixralin.common.map;

/**
 * One row of the recent detailed-address searches (the address search table of SqliteOpen): the
 * address id, its name as listed, and its points (geometry) as stored.
 */
public class AddressSearch {
    private int addressId;
    private String addressName;
    private String addressPoints;

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getAddressPoints() {
        return addressPoints;
    }

    public void setAddressPoints(String addressPoints) {
        this.addressPoints = addressPoints;
    }
}
