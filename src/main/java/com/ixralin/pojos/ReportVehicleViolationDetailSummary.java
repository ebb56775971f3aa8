/*
 * Holds the start and end date and time of a violation detail report; the no-argument constructor
 * leaves both null.
 */
package com.ixralin.pojos;

public class ReportVehicleViolationDetailSummary {

    public String startDateTime = null;
    public String endDateTime = null;

    public ReportVehicleViolationDetailSummary(String argStartDateTime, String argEndDateTime) {

        startDateTime = argStartDateTime;
        endDateTime = argEndDateTime;

    }

    public ReportVehicleViolationDetailSummary() {}

}
