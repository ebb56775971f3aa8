/*
 * Holds one reading from the popup's temperature sensor list, with each field mapped by Gson as a
 * raw JSON string.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(prefix = "m")
public class MapEventPopupTemperatureSensorData {

    @SerializedName("id")
    private String mId;

    @SerializedName("value")
    private String mValue;

    @SerializedName("type")
    private String mType;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("time")
    private String mTime;

    /**
     * The min and max bounds also arrive as text and must be parsed before comparing them with
     * mValue.
     */
    @SerializedName("minValue")
    private String mMinValue;

    @SerializedName("maxValue")
    private String mMaxValue;
}
