package com.ixralin.pojos;

/**
 * Details of one vehicle's last location, read field by field by the info card and the vehicle
 * details screen. Gson fills the public fields by name; an absent key leaves null.
 */
public class MapLocationDetail {
    public Long eventId;
    public Long time;
    public Integer muId;
    public Double speed;
    public String driverName;
    public String driverGsm;
    public String firstIgnition;
    public String dateStr;
    public String timeStr;
    public String vehicleLabel;
    public String batteryLevel;
    public String address;
    public String plate;
    /**
     * 1 when the vehicle reports CAN bus data.
     */
    public Integer canbus;
    /**
     * 0 or 3 ignition off, 1 or 2 ignition on, -1 unknown.
     */
    public Integer state;
}
