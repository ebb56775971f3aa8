/*
 * Groups a vehicle activity summary report: the date range and total distance for the whole
 * report, plus a list of per-vehicle, per-day Detail rows. Both types are plain holders whose
 * values are all strings, so any parsing or formatting happens in the code that builds or reads
 * them.
 */
package com.ixralin.pojos;

import java.util.ArrayList;

public class ReportVehicleActivitySummary {

    public String startDateTime;
    public String endDateTime;
    public String totalDistance;

    /**
     * The constructor stores the caller's list itself, so later changes to that list show through
     * this field, and a null argument leaves it null.
     */
    public ArrayList<ReportVehicleActivitySummary.Detail> detail;

    public ReportVehicleActivitySummary(String argStartDateTime, String argEndDateTime, String argTotalDistance, ArrayList<ReportVehicleActivitySummary.Detail> argDetail) {

        startDateTime = argStartDateTime;
        endDateTime = argEndDateTime;
        totalDistance = argTotalDistance;
        detail = argDetail;

    }

    public static class Detail {
        public String plate;
        public String fleet;
        public String date;
        public String workStartTime;
        public String workEndTime;
        public String runDuration;
        public String idleDuration;
        public String workDuration;
        public String dailyDistance;
        public String avgKmConsumption;
        public String avgIdleConsumption;
        public String driverCount;
        public String violationCount;
        public String stopTimeOutOfWork;
        public String driverName;
        public String group;
        public String stopDuration;

        /**
         * Arguments come in a different order from the field declarations: group is third, after
         * fleet, and stopDuration follows workDuration. Positional calls must match this signature
         * rather than the field list.
         */
        public Detail(String argPlate, String argFleet, String argGroup, String argDate, String argWorkStartTime, String argWorkEndTime,
                      String argRunDuration, String argIdleDuration, String argWorkDuration, String argStopDuration, String argDailyDistance, String argAvgKmConsumption,
                      String argAvgIdleConsumption, String argDriverCount, String argViolationCount,
                      String argStopTimeOutOfWork, String argDriverName) {

            plate = argPlate;
            fleet = argFleet;
            group = argGroup;
            date = argDate;
            workStartTime = argWorkStartTime;
            workEndTime = argWorkEndTime;
            runDuration = argRunDuration;
            idleDuration = argIdleDuration;
            workDuration = argWorkDuration;
            stopDuration = argStopDuration;
            dailyDistance = argDailyDistance;
            avgKmConsumption = argAvgKmConsumption;
            avgIdleConsumption = argAvgIdleConsumption;
            driverCount = argDriverCount;
            violationCount = argViolationCount;
            stopTimeOutOfWork = argStopTimeOutOfWork;
            driverName = argDriverName;

        }
    }
}
