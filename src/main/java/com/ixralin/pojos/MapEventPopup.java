/*
 * Holds one map event popup as Gson reads it. The eight single fields are each a key/value pair
 * object, and the two sensor lists map JSON arrays onto arrays of sensor records. Lombok generates
 * accessors with the m prefix removed.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(prefix = "m")
public class MapEventPopup {

    @SerializedName("muId")
    private MapEventPopupKeyValue mMuId;

    @SerializedName("date")
    private MapEventPopupKeyValue mDate;

    @SerializedName("address")
    private MapEventPopupKeyValue mAddress;

    @SerializedName("eventLogId")
    private MapEventPopupKeyValue mEventLogId;

    @SerializedName("driverName")
    private MapEventPopupKeyValue mDriverName;

    @SerializedName("driverGsm")
    private MapEventPopupKeyValue mDriverGsm;

    @SerializedName("speed")
    private MapEventPopupKeyValue mSpeed;

    @SerializedName("lastIgnitionTime")
    private MapEventPopupKeyValue mLastIgnitionTime;

    @SerializedName("temperatureSensorDataList")
    private MapEventPopupTemperatureSensorData[] mTemperatureSensorDataList;

    /**
     * The JSON key is dynamicSensorDataList, but only the m is stripped, so the accessor is
     * getMapEventPopupDynamicSensorDataList.
     */
    @SerializedName("dynamicSensorDataList")
    private MapEventPopupDynamicSensorData[] mMapEventPopupDynamicSensorDataList;
}
