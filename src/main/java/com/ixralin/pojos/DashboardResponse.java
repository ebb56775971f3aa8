/*
 * Gson maps dashboard JSON onto these fields: total km as text, three time percentages as ints,
 * and a module message, with accessors generated by Lombok @Data.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * PoJo Dashboard response object.
 */
@Data
public class DashboardResponse {

    @SerializedName("totalKm")
    private String mTotalKm;

    /**
     * The three percentages are plain ints, so any key absent from the JSON stays at 0.
     */
    @SerializedName("workTimePercent")
    private int mWorkTimePercent;

    @SerializedName("idleTimePercent")
    private int mIdleTimePercent;

    @SerializedName("stopTimePercent")
    private int mStopTimePercent;

    @SerializedName("moduleMessage")
    private String mModuleMessage;
}
