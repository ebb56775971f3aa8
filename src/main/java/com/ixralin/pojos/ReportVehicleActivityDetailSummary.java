/*
 * Holds the header values of an activity detail report; the five-argument constructor fills only
 * the date range, maximum speed, daily distance and plate.
 */
package com.ixralin.pojos;

public class ReportVehicleActivityDetailSummary {

    public String startDateTime = null;
    public String endDateTime = null;
    public String maxSpeed = null;
    public String dailyDistance = null;
    public String plate = null;

    /**
     * Starts at 0 and is set by neither constructor, just as reportName stays null until assigned
     * directly.
     */
    public int dataLength = 0;

    public String reportName = null;

    public ReportVehicleActivityDetailSummary(String argStartDateTime, String argEndDateTime, String argMaxSpeed, String argDailyDistance, String argPlate) {

        startDateTime = argStartDateTime;
        endDateTime = argEndDateTime;
        maxSpeed = argMaxSpeed;
        dailyDistance = argDailyDistance;
        plate = argPlate;

    }

    public ReportVehicleActivityDetailSummary() {}

}
