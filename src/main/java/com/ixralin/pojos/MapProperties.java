/*
 * Carries the properties Gson reads from JSON for one map entry, each keyed by its
 * @SerializedName; Lombok adds accessors without the m prefix and field-wise equals and hashCode.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Setter
@Getter
@ToString
@EqualsAndHashCode
@Accessors(prefix = "m")
public class MapProperties {

    @SerializedName("plate")
    private String mPlate;

    @SerializedName("muId")
    private int mMuId;

    @SerializedName("vendorCode")
    private String mVendorCode;

    /**
     * Numeric here; an absent key leaves 0.
     */
    @SerializedName("time")
    private long mTime;

    @SerializedName("eventId")
    private long mEventId;

    @SerializedName("address")
    private String mAddress;

    @SerializedName("color")
    private String mColor;

    @SerializedName("state")
    private String mState;

    /**
     * Primitive doubles, so an absent direction or speed reads as 0, not null.
     */
    @SerializedName("direction")
    private double mDirection;

    @SerializedName("speed")
    private double mSpeed;

    @SerializedName("stopDuration")
    private String mStopDuration;

    @SerializedName("batteryLevel")
    private String mBatteryLevel;
}
