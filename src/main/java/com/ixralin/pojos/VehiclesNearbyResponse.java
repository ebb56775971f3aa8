/*
 * Models a nearby-vehicles reply that Gson reads as a JSON array, mapping each element onto a
 * VehicleNearby through its @SerializedName keys. Lombok generates each element's accessors.
 * generateVehicleModel reads those accessors and copies the values field by field into a new
 * VehicleModel. The element keeps no link to the model it builds, so later setter calls on the
 * element do not change a model that was already returned.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;
import com.ixralin.data.VehicleModel;

import java.util.ArrayList;

import lombok.Data;

/**
 * Extending ArrayList lets a top-level JSON array deserialize straight into this type and be
 * iterated as a list. The outer class declares no fields of its own, so all the data sits in the
 * elements.
 */
public class VehiclesNearbyResponse extends ArrayList<VehiclesNearbyResponse.VehicleNearby> {
    @Data
    public static class VehicleNearby {
        @SerializedName("muId")
        private int mMuId;
        @SerializedName("canbus")
        private boolean mCanbus;
        @SerializedName("vendorCode")
        private String mVendorCode;
        @SerializedName("fleetId")
        private int mFleetId;
        @SerializedName("fleetName")
        private String mFleetName;
        @SerializedName("groupId")
        private int mGroupId;
        @SerializedName("groupName")
        private String mGroupName;
        @SerializedName("state")
        private int mState;
        @SerializedName("direction")
        private double mDirection;
        @SerializedName("stateColor")
        private String mStateColor;
        @SerializedName("stateInfo")
        private String mStateInfo;
        @SerializedName("plate")
        private String mPlate;
        @SerializedName("address")
        private String mAddress;
        @SerializedName("addressString")
        private String mAddressString;
        @SerializedName("driverName")
        private String mDriverName;
        @SerializedName("lastSignalTime")
        private String mLastSignalTime;
        @SerializedName("lastGpsTime")
        private String mLastGpsTime;
        @SerializedName("lastSpeed")
        private float mLastSpeed;
        @SerializedName("dailyTotalDistance")
        private String mDailyTotalDistance;
        @SerializedName("violationCount")
        private int mViolationCount;
        @SerializedName("gpsDisconnected")
        private boolean mGpsDisconnected;
        @SerializedName("gsmDisconnected")
        private boolean mGsmDisconnected;
        @SerializedName("hasTextMessage")
        private boolean mHasTextMessage;
        @SerializedName("emergencyModeOn")
        private boolean mEmergencyModeOn;
        @SerializedName("latitude")
        private float mLatitude;
        @SerializedName("longitude")
        private float mLongitude;
        @SerializedName("eventId")
        private long mEventId;
        @SerializedName("vehicleLabel")
        private String mVehicleLabel;


        /**
         * Builds a fresh VehicleModel on every call by copying each field through its accessor.
         * Numbers and booleans are copied by value and strings by reference. The target's
         * vendoreCode field receives vendorCode.
         */
        public VehicleModel generateVehicleModel() {
            VehicleModel vm = new VehicleModel();
            vm.muId = getMuId();
            vm.canbus = isCanbus();
            vm.vendoreCode = getVendorCode();
            vm.fleetId = getFleetId();
            vm.fleetName = getFleetName();
            vm.groupId = getGroupId();
            vm.groupName = getGroupName();
            vm.state = getState();
            vm.stateColor = getStateColor();
            vm.stateInfo = getStateInfo();
            vm.plate = getPlate();
            vm.address = getAddress();
            vm.addressString = getAddressString();
            vm.driverName = getDriverName();
            // String.valueOf passes these values through unchanged because they are already
            // Strings, but a missing value becomes the text "null" rather than a null reference.
            // For example, an absent lastSignalTime yields "null", and the same applies to
            // lastGpsTime and dailyTotalDistance below.
            vm.lastSignalTime = String.valueOf(getLastSignalTime());
            vm.lastGpsTime = String.valueOf(getLastGpsTime());
            vm.lastSpeed = getLastSpeed();
            vm.dailyTotalDistance = String.valueOf(getDailyTotalDistance());
            vm.violationCount = getViolationCount();
            vm.gpsDisconnected = isGpsDisconnected();
            vm.gsmDisconnected = isGsmDisconnected();
            vm.hasTextMessage = isHasTextMessage();
            vm.emergencyModeOn = isEmergencyModeOn();
            vm.latitude = getLatitude();
            vm.longitude = getLongitude();
            vm.eventId = getEventId();
            vm.vehicleLabel = getVehicleLabel();
            return vm;
        }
    }
}
