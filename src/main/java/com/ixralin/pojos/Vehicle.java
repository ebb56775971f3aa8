/*
 * Holds one vehicle's live status as Gson reads it from JSON, with Lombok's @Data supplying the
 * accessors, equals, hashCode and toString. generateVehicleModel copies every field into a
 * VehicleModel and turns the three loosely typed fields into strings. compareTo orders vehicles by
 * plate text, then by muId.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;
import com.ixralin.data.VehicleModel;

import lombok.Data;

@Data
public class Vehicle implements Comparable<Vehicle> {

	/**
	 * Each JSON key maps to its m-prefixed field. Under Gson's defaults, a key missing from the
	 * payload leaves the field at 0, false or null.
	 */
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
	/**
	 * Declared as Object, so Gson stores whatever JSON type arrives, such as a String for text or
	 * a Double for any number.
	 */
	@SerializedName("lastSignalTime")
	private Object mLastSignalTime;
	@SerializedName("lastGpsTime")
	private Object mLastGpsTime;
	@SerializedName("lastSpeed")
	private float mLastSpeed;
	@SerializedName("dailyTotalDistance")
	private Object mDailyTotalDistance;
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
	@SerializedName("staticDriverName")
	private String mStaticDriverName;

	/**
	 * Builds a new VehicleModel on each call. Because the copy is field by field, later changes to
	 * this Vehicle do not reach models already built.
	 */
	public VehicleModel generateVehicleModel() {
		final VehicleModel vehicleModel = new VehicleModel();
		vehicleModel.muId = getMuId();
		vehicleModel.canbus = isCanbus();
		vehicleModel.vendoreCode = getVendorCode();
		vehicleModel.fleetId = getFleetId();
		vehicleModel.fleetName = getFleetName();
		vehicleModel.groupId = getGroupId();
		vehicleModel.groupName = getGroupName();
		vehicleModel.state = getState();
		vehicleModel.stateColor = getStateColor();
		vehicleModel.stateInfo = getStateInfo();
		vehicleModel.plate = getPlate();
		vehicleModel.address = getAddress();
		vehicleModel.addressString = getAddressString();
		vehicleModel.driverName = getDriverName();
		// String.valueOf turns null into the text "null" and a Double into Java's text form, so
		// 12000000 becomes "1.2E7".
		vehicleModel.lastSignalTime = String.valueOf(getLastSignalTime());
		vehicleModel.lastGpsTime = String.valueOf(getLastGpsTime());
		vehicleModel.lastSpeed = getLastSpeed();
		vehicleModel.dailyTotalDistance = String.valueOf(getDailyTotalDistance());
		vehicleModel.violationCount = getViolationCount();
		vehicleModel.gpsDisconnected = isGpsDisconnected();
		vehicleModel.gsmDisconnected = isGsmDisconnected();
		vehicleModel.hasTextMessage = isHasTextMessage();
		vehicleModel.emergencyModeOn = isEmergencyModeOn();
		vehicleModel.latitude = getLatitude();
		vehicleModel.longitude = getLongitude();
		vehicleModel.eventId = getEventId();
		vehicleModel.vehicleLabel = getVehicleLabel();
		vehicleModel.staticDriverName = getStaticDriverName();
		return vehicleModel;
	}

	@Override
	public int compareTo(Vehicle o) {
		// Both plates must be non-null, or String.compareTo throws a NullPointerException. Plates
		// compare by character code, so "10" sorts before "9".
		int compare = mPlate.compareTo(o.mPlate);
		// Equal plates fall back to muId so different units sharing a plate still order: plates
		// "AB1" and "AB1" with muId 5 and 9 give a negative result.
		if (compare == 0) {
			return Integer.compare(mMuId, o.mMuId);
		}
		return compare;
	}

}
