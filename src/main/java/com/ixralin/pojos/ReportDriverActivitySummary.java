/*
 * Plain holder filled once by its constructor, argument by argument in declaration order. Every
 * field is public and mutable, and every value is an already formatted string, so nothing here
 * parses, validates or null-checks it.
 */
package com.ixralin.pojos;

/**
 * Header of the driver based activity summary report: the range and the totals, kept as display
 * strings.
 */
public class ReportDriverActivitySummary {
    public String startDateTime;
    public String endDateTime;
    public String totalDistance;
    public String totalIdleTime;
    public String totalMovementTime;
    public String totalPauseTime;
    public String totalStopTime;
    public String totalWorkTime;

    /**
     * Arguments map one to one onto the fields in the same order. All eight are Strings, so
     * swapping two at a call site still compiles and only shows up as wrong values on screen.
     */
    public ReportDriverActivitySummary(String argStartDateTime, String argEndDateTime, String argTotalDistance, String argTotalIdleTime,
                                       String argTotalMovementTime, String argTotalPauseTime, String argTotalStopTime, String argTotalWorkTime) {
        startDateTime = argStartDateTime;
        endDateTime = argEndDateTime;
        totalDistance = argTotalDistance;
        totalIdleTime = argTotalIdleTime;
        totalMovementTime = argTotalMovementTime;
        totalPauseTime = argTotalPauseTime;
        totalStopTime = argTotalStopTime;
        totalWorkTime = argTotalWorkTime;
    }
}
