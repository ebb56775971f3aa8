package com.ixralin.pojos;

/**
 * Header of the vehicle movement detail report: the range and the totals, kept as display
 * strings. A null totalDistance is shown as 0 km.
 */
public class ReportVehicleMovementDetailSummary {
    public String startDate;
    public String endDate;
    public String totalWorkTime;
    public String totalIdleTime;
    public String totalStopTime;
    public String totalDistance;

    public ReportVehicleMovementDetailSummary(String argStartDate, String argEndDate, String argTotalWorkTime, String argTotalIdleTime,
                                              String argTotalStopTime, String argTotalDistance) {
        startDate = argStartDate;
        endDate = argEndDate;
        totalWorkTime = argTotalWorkTime;
        totalIdleTime = argTotalIdleTime;
        totalStopTime = argTotalStopTime;
        totalDistance = argTotalDistance;
    }
}
