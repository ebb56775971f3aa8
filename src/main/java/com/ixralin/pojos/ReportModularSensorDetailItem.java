/*
 * Holds one row of a modular sensor detail report, including minimum and maximum calculated
 * values, an address, a dt4924TemperatureSensor value and coordinates, all kept as strings.
 */
package com.ixralin.pojos;

public class ReportModularSensorDetailItem {

    public String plate;
    public String date;
    public String minCalculatedValue;
    public String maxCalculatedValue;
    public String address;
    public String dt4924TemperatureSensor;
    public String latitude;
    public String longitude;

    /**
     * Assigns each argument to its field unchanged. Latitude and longitude stay text, so any
     * numeric use must parse them.
     */
    public ReportModularSensorDetailItem(String argPlate, String argDate, String argMinCalculatedValue, String argMaxCalculatedValue, String argAddress, String argDt4924TemperatureSensor, String argLatitude, String argLongitude) {
        this.plate = argPlate;
        this.date = argDate;
        this.minCalculatedValue = argMinCalculatedValue;
        this.maxCalculatedValue = argMaxCalculatedValue;
        this.address = argAddress;
        this.dt4924TemperatureSensor = argDt4924TemperatureSensor;
        this.latitude = argLatitude;
        this.longitude = argLongitude;
    }

    /**
     * Prints all eight fields in declaration order, with nulls shown as null.
     */
    @Override
    public String toString() {
        return "ReportModularSensorDetailItem{" +
                "plate='" + plate + '\'' +
                ", date='" + date + '\'' +
                ", minCalculatedValue='" + minCalculatedValue + '\'' +
                ", maxCalculatedValue='" + maxCalculatedValue + '\'' +
                ", address='" + address + '\'' +
                ", dt4924TemperatureSensor='" + dt4924TemperatureSensor + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                '}';
    }
}
