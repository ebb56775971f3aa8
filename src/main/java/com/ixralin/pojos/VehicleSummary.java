/*
 * Holds one vehicle's daily totals of run, idle, work and stop time, plus distance and violation
 * count, as mapped by Gson, with Lombok generating the accessors, equality and toString.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class VehicleSummary {
    @SerializedName("workStartTime")
    private long mWorkStartTime;
    @SerializedName("totalRunTime")
    private long mTotalRunTime;
    @SerializedName("totalIdleTime")
    private long mTotalIdleTime;
    @SerializedName("totalWorkTime")
    private long mTotalWorkTime;
    @SerializedName("totalStopTime")
    private long mTotalStopTime;
    @SerializedName("totalDailyDistance")
    private float mTotalDailyDistance;
    @SerializedName("violationCount")
    private int mViolationCount;
    /**
     * Any key absent from the JSON leaves its field at zero.
     */
    @SerializedName("stopTimeOutOfWorkTime")
    private long mStopTimeOutOfWorkTime;
}
