/*
 * Holds one entry of the popup's dynamic sensor list, with every field, including values and
 * times, kept as the raw JSON string.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(prefix = "m")
public class MapEventPopupDynamicSensorData {

    @SerializedName("muId")
    private String mMuId;

    @SerializedName("sensorId")
    private String mSensorId;

    @SerializedName("name")
    private String mName;

    @SerializedName("unit")
    private String mUnit;

    /**
     * Last, max and min values stay strings, so callers must parse them before any arithmetic or
     * comparison.
     */
    @SerializedName("lastValue")
    private String mLastValue;

    @SerializedName("lastEventTime")
    private String mLastEventTime;

    @SerializedName("maxValue")
    private String mMaxValue;

    @SerializedName("minValue")
    private String mMinValue;
}
