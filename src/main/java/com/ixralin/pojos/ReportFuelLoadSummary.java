package com.ixralin.pojos;

/**
 * Header of the fuel load summary report, kept as display strings. Without report rows only the
 * range is known and the vehicle fields stay null.
 */
public class ReportFuelLoadSummary {
    public String startDateTime;
    public String endDateTime;
    public String fleet;
    public String group;
    public String plate;
    public String brand;
    public String model;

    public ReportFuelLoadSummary(String argStartDateTime, String argEndDateTime, String argFleet, String argGroup, String argPlate,
                                 String argBrand, String argModel) {
        startDateTime = argStartDateTime;
        endDateTime = argEndDateTime;
        fleet = argFleet;
        group = argGroup;
        plate = argPlate;
        brand = argBrand;
        model = argModel;
    }

    public ReportFuelLoadSummary(String argStartDateTime, String argEndDateTime) {
        startDateTime = argStartDateTime;
        endDateTime = argEndDateTime;
    }
}
