/*
 * Holds one notification read by Gson and copies it into a NotificationModel. It is Serializable,
 * so instances can travel through Java serialization. The fields are package-private.
 */
package com.ixralin.pojos;

import com.google.gson.annotations.SerializedName;
import com.ixralin.data.NotificationModel;

import java.io.Serializable;

import lombok.Data;

@Data
public class Notification implements Serializable {
    @SerializedName("notificationId")
    Integer mNotificationId;
    @SerializedName("type")
    String mType;
    @SerializedName("address")
    String mAddress;
    /**
     * time is a primitive long, so a missing JSON key leaves it at 0, while the boxed Integer and
     * Double fields stay null.
     */
    @SerializedName("time")
    long mTime;
    @SerializedName("formattedTime")
    String mFormattedTime;
    @SerializedName("plate")
    String mPlate;
    @SerializedName("driverName")
    String mDriverName;
    @SerializedName("detail")
    String mDetails;
    @SerializedName("data")
    String mData;
    @SerializedName("limit")
    String mLimit;
    @SerializedName("latitude")
    Double mLatitude;
    @SerializedName("longitude")
    Double mLongitude;

    /**
     * Copies each field one to one into a fresh model; the JSON key "detail" reaches the model as
     * details.
     */
    public NotificationModel generateModel() {
        NotificationModel model = new NotificationModel();
        model.notificationId = getNotificationId();
        model.type = getType();
        model.address = getAddress();
        model.time = getTime();
        model.formattedTime = getFormattedTime();
        model.plate = getPlate();
        model.driverName = getDriverName();
        model.details = getDetails();
        model.data = getData();
        model.limit = getLimit();
        model.latitude = getLatitude();
        model.longitude = getLongitude();
        return model;
    }

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 7526472295622776147L;
}
