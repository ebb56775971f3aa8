/*
 * Holds the five values a vehicle activity detail row shows and, in itemInfo, an object built from
 * all twelve values of the record.
 */
package com.ixralin.pojos;

public class ReportVehicleActivityDetailItem {

    public String time;
    public String messageType;
    public String address;
    public String plate;
    public String driver;
    public ReportVehicleActivityDetailItemInfo itemInfo;

    public ReportVehicleActivityDetailItem(
            String argTime,
            String argMessageType,
            String argAddress,
            String argPlate,
            String argDriver,
            String argFleet,
            String argGroup,
            String argDistance,
            String argArea,
            String argSpeed,
            String argLatitude,
            String argLongitude) {
        this.time = argTime;
        this.messageType = argMessageType;
        this.address = argAddress;
        this.plate = argPlate;
        this.driver = argDriver;
        // Passes the arguments in the order address, plate, time, driver, fleet, group, message
        // type, distance, area, speed, latitude, longitude, which differs from this constructor's
        // own order. Since every parameter is a string, a misordered argument is not caught at
        // compile time.
        this.itemInfo = new ReportVehicleActivityDetailItemInfo(
                argAddress,
                argPlate,
                argTime,
                argDriver,
                argFleet,
                argGroup,
                argMessageType,
                argDistance,
                argArea,
                argSpeed,
                argLatitude,
                argLongitude);
    }

}
