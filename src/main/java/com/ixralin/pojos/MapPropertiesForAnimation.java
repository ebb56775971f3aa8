/*
 * Holds the JSON properties Gson binds by @SerializedName, the same keys as MapProperties except
 * that time is text with a separate date, plus violationName and eventState; Lombok builds
 * prefix-free accessors, toString, equals and hashCode.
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
public class MapPropertiesForAnimation {

    @SerializedName("plate")
    private String mPlate;

    @SerializedName("muId")
    private int mMuId;

    @SerializedName("vendorCode")
    private String mVendorCode;

    /**
     * Text here, unlike the numeric time in MapProperties.
     */
    @SerializedName("time")
    private String mTime;

    @SerializedName("date")
    private String mDate;

    @SerializedName("eventId")
    private long mEventId;

    @SerializedName("address")
    private String mAddress;

    @SerializedName("color")
    private String mColor;

    @SerializedName("state")
    private String mState;

    @SerializedName("direction")
    private double mDirection;

    @SerializedName("speed")
    private double mSpeed;

    @SerializedName("stopDuration")
    private String mStopDuration;

    @SerializedName("batteryLevel")
    private String mBatteryLevel;

    @SerializedName("violationName")
    private String mViolationName;

    /**
     * Primitive int, so a missing eventState key reads as 0.
     */
    @SerializedName("eventState")
    private int mEventState;
}
