/*
 * Bundles an id, an identifier, a sensor device's id, name and type, and a list of
 * BluetoothSensorValue entries so they can pass through an Android Parcel. writeToParcel flattens
 * the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order, so the two must always change together. Each nullable boxed number and
 * the list are preceded by a presence byte.
 */
package com.ixralin.pojos.bluetooth_sensor;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BluetoothSensorVehicle implements Parcelable {

    private Long muId;
    private String identifier;
    private Integer sensorDeviceId;
    private String sensorDeviceName;
    private String deviceType;
    private List<BluetoothSensorValue> sensorValues;

    public BluetoothSensorVehicle() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. A presence byte of 0 means null and no
     * value follows it, so dropping a byte check would misalign every later read.
     */
    protected BluetoothSensorVehicle(Parcel in) {
        if (in.readByte() == 0) {
            muId = null;
        } else {
            muId = in.readLong();
        }
        identifier = in.readString();
        if (in.readByte() == 0) {
            sensorDeviceId = null;
        } else {
            sensorDeviceId = in.readInt();
        }
        sensorDeviceName = in.readString();
        deviceType = in.readString();
        if (in.readByte() == 0) {
            sensorValues = null;
        } else {
            // A fresh list is needed because readTypedList fills an existing list, building each
            // element with BluetoothSensorValue.CREATOR.
            sensorValues = new ArrayList<>();
            in.readTypedList(sensorValues, BluetoothSensorValue.CREATOR);
        }
    }

    public static final Creator<BluetoothSensorVehicle> CREATOR = new Creator<BluetoothSensorVehicle>() {
        @Override
        public BluetoothSensorVehicle createFromParcel(Parcel in) {
            return new BluetoothSensorVehicle(in);
        }

        @Override
        public BluetoothSensorVehicle[] newArray(int size) {
            return new BluetoothSensorVehicle[size];
        }
    };

    public Long getMuId() {
        return muId;
    }

    public void setMuId(Long muId) {
        this.muId = muId;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public Integer getSensorDeviceId() {
        return sensorDeviceId;
    }

    public void setSensorDeviceId(Integer sensorDeviceId) {
        this.sensorDeviceId = sensorDeviceId;
    }

    public String getSensorDeviceName() {
        return sensorDeviceName;
    }

    public void setSensorDeviceName(String sensorDeviceName) {
        this.sensorDeviceName = sensorDeviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public List<BluetoothSensorValue> getSensorValues() {
        return sensorValues;
    }

    public void setSensorValues(List<BluetoothSensorValue> sensorValues) {
        this.sensorValues = sensorValues;
    }

    /**
     * Returning 0 declares that no file descriptors are in the flattened content.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, a null muId writes only byte 0, while a muId of 5 writes byte 1 and then
        // the long 5, matching the constructor's branches.
        if (muId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(muId);
        }
        // writeString accepts null itself, so the strings need no presence byte.
        dest.writeString(identifier);
        if (sensorDeviceId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sensorDeviceId);
        }
        dest.writeString(sensorDeviceName);
        dest.writeString(deviceType);
        if (sensorValues == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeTypedList(sensorValues);
        }
    }
}
