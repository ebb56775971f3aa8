package com.ixralin.pojos;

/**
 * Header of the cruise computer summary report: the range and the vehicle, kept as display
 * strings.
 */
public class ReportVehicleCruiseComputerSummarySummary {
    public String startDateTime;
    public String endDateTime;
    public String fleet;
    public String group;
    public String plate;
    public String vehicleLabel;

    public ReportVehicleCruiseComputerSummarySummary(String argStartDateTime, String argEndDateTime, String argFleet, String argGroup,
                                                     String argPlate, String argVehicleLabel) {
        startDateTime = argStartDateTime;
        endDateTime = argEndDateTime;
        fleet = argFleet;
        group = argGroup;
        plate = argPlate;
        vehicleLabel = argVehicleLabel;
    }
}
