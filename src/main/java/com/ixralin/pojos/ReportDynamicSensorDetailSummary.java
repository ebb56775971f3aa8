/*
 * Holds the start and end date-time text of a dynamic sensor detail report, set by the constructor
 * and exposed as public fields.
 */
package com.ixralin.pojos;

public class ReportDynamicSensorDetailSummary {

    public String startDateTime;
    public String endDateTime;

    public ReportDynamicSensorDetailSummary(String argStartDateTime, String argEndDateTime) {
        this.startDateTime = argStartDateTime;
        this.endDateTime = argEndDateTime;
    }
}
