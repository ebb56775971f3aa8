/*
 * Holds one vehicle's latest status as decoded by Gson, with each field filled from the JSON key
 * named in its annotation, and Lombok's @Data supplying the accessors, equals, hashCode and
 * toString. Speed, battery, date and time arrive as text, while state, distance and coordinates
 * are numeric.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class VehicleState {
    @SerializedName("driver")
    private String mDriver;
    @SerializedName("address")
    private String mAddress;
    @SerializedName("speed")
    private String mSpeed;
    @SerializedName("lastEventDate")
    private String mLastEventDate;
    @SerializedName("lastEventTime")
    private String mLastEventTime;
    /**
     * Primitive fields such as this one keep 0 or false when the key is absent, because Gson sets
     * only the keys it finds.
     */
    @SerializedName("vehicleState")
    private int mVehicleState;
    @SerializedName("vehicleStateColor")
    private String mVehicleStateColor;
    @SerializedName("vehicleStateDescr")
    private String mVehicleStateDescr;
    @SerializedName("lastDistance")
    private float mLastDistance;
    @SerializedName("lastLatitude")
    private float mLastLatitude;
    @SerializedName("lastLongitude")
    private float mLastLongitude;
    @SerializedName("battery")
    private String mBattery;
    @SerializedName("emergencyMode")
    private String mEmergencyMode;
    /**
     * The JSON key eventCode fills mEventMode.
     */
    @SerializedName("eventCode")
    private int mEventMode;
    @SerializedName("operationMode")
    private String mOperationMode;
    @SerializedName("emergencyModeOn")
    private boolean mEmergencyModeOn;
    @SerializedName("trackingUnitEmergencyMode")
    private boolean mTrackingUnitEmergencyMode;
    @SerializedName("fleetName")
    private String mFleetName;
    @SerializedName("fleetId")
    private int mFleetId;
    @SerializedName("groupName")
    private String mGroupName;
    @SerializedName("groupId")
    private int mGroupId;
    @SerializedName("staticDriverName")
    private String mStaticDriverName;
}
