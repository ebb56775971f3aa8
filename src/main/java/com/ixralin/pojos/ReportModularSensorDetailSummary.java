/*
 * Holds the start and end date-time text of a modular sensor detail report, assigned once by the
 * constructor.
 */
package com.ixralin.pojos;

public class ReportModularSensorDetailSummary {

    public String startDateTime;
    public String endDateTime;

    public ReportModularSensorDetailSummary(String argStartDateTime, String argEndDateTime) {
        this.startDateTime = argStartDateTime;
        this.endDateTime = argEndDateTime;
    }
}
