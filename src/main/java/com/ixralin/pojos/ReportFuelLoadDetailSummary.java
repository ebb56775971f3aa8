/*
 * Holds already formatted strings that its only constructor assigns once; no field is parsed,
 * validated or null-checked here.
 */
package com.ixralin.pojos;

/**
 * Header of the fuel load detail report: the range and the vehicle, kept as display strings.
 */
public class ReportFuelLoadDetailSummary {
    public String startDateTime;
    public String endDateTime;
    public String fleet;
    public String group;
    public String plate;
    public String vehicleLabel;
    public String brand;
    public String model;

    /**
     * Eight String parameters taken in field order; the compiler cannot catch two swapped, for
     * example plate and vehicleLabel, so callers must keep this order.
     */
    public ReportFuelLoadDetailSummary(String argStartDateTime, String argEndDateTime, String argFleet, String argGroup, String argPlate,
                                       String argVehicleLabel, String argBrand, String argModel) {
        startDateTime = argStartDateTime;
        endDateTime = argEndDateTime;
        fleet = argFleet;
        group = argGroup;
        plate = argPlate;
        vehicleLabel = argVehicleLabel;
        brand = argBrand;
        model = argModel;
    }
}
