package com.ixralin.common.map;

/**
 * The last event stored for a vehicle marker on the map (the vehicle data table of SqliteOpen):
 * event id and time as text, and the vehicle's position. A new instance holds nulls and zeros, which
 * is what SqliteOpen returns for a vehicle with no stored row.
 */
public class StoreMapInfo {
    private String eventId;
    private String eventTime;
    private double vehicleLatPosition;
    private double vehicleLongPosition;

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public String getEventTime() {
        return eventTime;
    }

    public void setvehicleLatPosition(double vehicleLatPosition) {
        this.vehicleLatPosition = vehicleLatPosition;
    }

    public void setvehicleLongPosition(double vehicleLongPosition) {
        this.vehicleLongPosition = vehicleLongPosition;
    }

    @Override
    public String toString() {
        return "StoreMapInfo{eventId=" + eventId + ", eventTime=" + eventTime
                + ", lat=" + vehicleLatPosition + ", long=" + vehicleLongPosition + "}";
    }
}
