package com.ixralin.pojos;

/**
 * Header of the cruise computer detail report: the range and the totals, kept as display strings.
 */
public class ReportCruiseComputerDetailSummary {
    public String startDate;
    public String endDate;
    public String distance;
    public String gpsDistance;
    public String fuel;
    public String avgFuelUsed;
    public String avgGpsFuelUsed;

    public ReportCruiseComputerDetailSummary(String argStartDate, String argEndDate, String argDistance, String argGpsDistance,
                                             String argFuel, String argAvgFuelUsed, String argAvgGpsFuelUsed) {
        startDate = argStartDate;
        endDate = argEndDate;
        distance = argDistance;
        gpsDistance = argGpsDistance;
        fuel = argFuel;
        avgFuelUsed = argAvgFuelUsed;
        avgGpsFuelUsed = argAvgGpsFuelUsed;
    }
}
