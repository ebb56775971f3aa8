/*
 * Holds one row of a driver activity summary report. Six display values are kept as public fields,
 * and together with nine further values they are passed into a nested
 * ReportDriverActivitySummaryItemInfo that holds the full detail.
 */
package com.ixralin.pojos;

public class ReportDriverActivitySummaryItem {
    public String startTime;
    public String endTime;
    public String distance;
    public String code;
    public String workDuration;
    public String stopDuration;
    public ReportDriverActivitySummaryItemInfo itemInfo;

    /**
     * Takes fifteen strings and stores the first six directly. All fifteen go into itemInfo.
     */
    public ReportDriverActivitySummaryItem(String argStartTime
            , String argEndTime
            , String argDistance
            , String argCode
            , String argWorkDuration
            , String argStopDuration
            , String argDriverName
            , String argFleetName
            , String argGroupName
            , String argPlate
            , String argStartDate
            , String argMoveDuration
            , String argIdleDuration
            , String argWorkTimeStopTime
            , String argPauseDuration) {
        startTime = argStartTime;
        endTime = argEndTime;
        distance = argDistance;
        code = argCode;
        workDuration = argWorkDuration;
        stopDuration = argStopDuration;

        // The info constructor uses a different argument order: driver name first, code second and
        // distance last. The six top-level values are stored twice, so later reassigning startTime
        // here does not update itemInfo.
        itemInfo = new ReportDriverActivitySummaryItemInfo(argDriverName
                , argCode
                , argFleetName
                , argGroupName
                , argPlate
                , argStartDate
                , argStartTime
                , argEndTime
                , argMoveDuration
                , argIdleDuration
                , argWorkDuration
                , argStopDuration
                , argWorkTimeStopTime
                , argPauseDuration
                , argDistance);
    }

    /**
     * The nested part comes from itemInfo's own toString, and null fields print as "null".
     */
    @Override
    public String toString() {
        return "ReportDriverActivitySummaryItem{startTime='" + startTime + "', endTime='" + endTime + "', distance='"
                + distance + "', code='" + code + "', workDuration='" + workDuration + "', stopDuration='"
                + stopDuration + "', itemInfo=" + itemInfo + "}";
    }
}
