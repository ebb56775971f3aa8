/*
 * Holds one vehicle's summary as Gson reads it: distance as text, work, idle and stop shares as
 * floats, and a numeric state code with colour, info and enum texts. Lombok's @Data supplies the
 * accessors, equals, hashCode and toString.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class VehicleTreeSummary {
    @SerializedName("totalKm")
    private String mTotalKm;
    @SerializedName("workTimePercent")
    private float mWorkTimePercent;
    @SerializedName("idleTimePercent")
    private float mIdleTimePercent;
    @SerializedName("stopTimePercent")
    private float mStopTimePercent;
    @SerializedName("moduleMessage")
    private String mModuleMessage;
    @SerializedName("state")
    private int mState;
    @SerializedName("stateColor")
    private String mStateColor;
    @SerializedName("stateInfo")
    private String mStateInfo;
    @SerializedName("stateEnum")
    private String mStateEnum;
}
