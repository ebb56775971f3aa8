/*
 * Holds one reading row of a temperature sensor detail report: plate, time, temperature and
 * address, all as text set by the constructor.
 */
package com.ixralin.pojos;

public class ReportIITemperatureSensorDetailItem {

    public String plate;
    public String time;
    public String temperature;
    public String address;

    public ReportIITemperatureSensorDetailItem(String argPlate, String argTime, String argTemperature, String argAddress) {
        this.plate = argPlate;
        this.time = argTime;
        this.temperature = argTemperature;
        this.address = argAddress;
    }
}
