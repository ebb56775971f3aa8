/*
 * Holds one location record: ids, labels, driver, state, heading, coordinates, speed, battery,
 * durations, a cache flag and the last event time. It is made Parcelable by hand. writeToParcel
 * and the private Parcel constructor must keep the same order and the same types, because the
 * values are read back by position; CREATOR is how Android rebuilds an instance.
 */
package com.ixralin.pojos;

import android.os.Parcel;
import android.os.Parcelable;

public class MapLocation implements Parcelable {
    public Integer id;
    public Integer muId;
    public String plate;
    public String vehicleLabel;
    public String driverName;
    public Integer state;
    public Double direction;
    public Double latitude;
    public Double longitude;
    public String groupName;
    public Double speed;
    public String batteryLevel;
    public Double idleEventDuration;
    public Integer canbus;
    public Boolean cache;
    public Double stopDuration;
    public String lastEventTime;

    /**
     * Every boxed number and cache must be non-null here, because each is unboxed for writeInt or
     * writeDouble.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeInt(muId);
        out.writeString(plate);
        out.writeString(vehicleLabel);
        out.writeString(driverName);
        out.writeInt(state);
        out.writeDouble(direction);
        out.writeDouble(latitude);
        out.writeDouble(longitude);
        out.writeString(groupName);
        out.writeDouble(speed);
        out.writeString(batteryLevel);
        out.writeDouble(idleEventDuration);
        out.writeInt(canbus);
        // The flag is stored as an int, 1 for true and 0 for false; on reading, any nonzero value
        // means true.
        out.writeInt(cache ? 1 : 0);
        out.writeDouble(stopDuration);
        out.writeString(lastEventTime);
    }

    /**
     * Private, so an instance comes from a parcel only through CREATOR; each read matches the
     * write at the same position.
     */
    private MapLocation(Parcel in) {
        id = in.readInt();
        muId = in.readInt();
        plate = in.readString();
        vehicleLabel = in.readString();
        driverName = in.readString();
        state = in.readInt();
        direction = in.readDouble();
        latitude = in.readDouble();
        longitude = in.readDouble();
        groupName = in.readString();
        speed = in.readDouble();
        batteryLevel = in.readString();
        idleEventDuration = in.readDouble();
        canbus = in.readInt();
        cache = in.readInt() != 0;
        stopDuration = in.readDouble();
        lastEventTime = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MapLocation> CREATOR = new Parcelable.Creator<MapLocation>() {
        public MapLocation createFromParcel(Parcel in) {
            return new MapLocation(in);
        }
        // Lets the framework allocate typed arrays when arrays of MapLocation are unparceled.
        public MapLocation[] newArray(int size) {
            return new MapLocation[size];
        }
    };
}
