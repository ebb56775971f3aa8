/*
 * Carries one reading as four strings that move between components through a Parcel. The
 * no-argument constructor leaves every field null, the Parcel constructor reads them back, and the
 * four getters expose them with no setters.
 */
package com.ixralin.pojos.bluetooth_sensor;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One reading of a bluetooth sensor device: the sensor kind (battery, temperature, humidity,
 * gsensor), its value, when it was logged and where.
 */
public class BluetoothSensorValue implements Parcelable {

    private String sensorCode;
    private String sensorValue;
    private String lastEventLogTime;
    private String address;

    public BluetoothSensorValue() {
    }

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    protected BluetoothSensorValue(Parcel in) {
        sensorCode = in.readString();
        sensorValue = in.readString();
        lastEventLogTime = in.readString();
        address = in.readString();
    }

    /**
     * Android rebuilds instances, and arrays of them, through this field; it must stay public
     * static final and keep the name CREATOR.
     */
    public static final Creator<BluetoothSensorValue> CREATOR = new Creator<BluetoothSensorValue>() {
        @Override
        public BluetoothSensorValue createFromParcel(Parcel in) {
            return new BluetoothSensorValue(in);
        }

        @Override
        public BluetoothSensorValue[] newArray(int size) {
            return new BluetoothSensorValue[size];
        }
    };

    public String getSensorCode() {
        return sensorCode;
    }

    public String getSensorValue() {
        return sensorValue;
    }

    public String getLastEventLogTime() {
        return lastEventLogTime;
    }

    public String getAddress() {
        return address;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor exactly. A new field has to go in at the
     * same position in both, or the values after it shift into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sensorCode);
        dest.writeString(sensorValue);
        dest.writeString(lastEventLogTime);
        dest.writeString(address);
    }
}
