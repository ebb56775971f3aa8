/*
 * Holds one row of a vehicle activity detail report as twelve strings and makes it Parcelable so
 * Android can pass it between components. Values enter through the field constructor or the Parcel
 * constructor. writeToParcel must emit the fields in exactly the order the Parcel constructor
 * reads them.
 */
package com.ixralin.pojos;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportVehicleActivityDetailItemInfo implements Parcelable{

    public String address;
    public String plate;
    public String time;
    public String driver;
    public String fleet;
    public String group;
    public String distance;
    public String area;
    public String speed;
    public String messageType;
    public String latitude;
    public String longitude;


    /**
     * Parameters follow field order except that messageType comes seventh, right after group, so
     * callers must pass it before distance, area and speed.
     */
    public ReportVehicleActivityDetailItemInfo(String argAddress, String argPlate, String argTime, String argDriver, String argFleet,
                                               String argGroup, String argMessageType, String argDistance, String argArea, String argSpeed,
                                               String argLatitude, String argLongitude) {

        address = argAddress;
        plate = argPlate;
        time = argTime;
        driver = argDriver;
        fleet = argFleet;
        group = argGroup;
        messageType = argMessageType;
        distance = argDistance;
        area = argArea;
        speed = argSpeed;
        latitude = argLatitude;
        longitude = argLongitude;
    }


    /**
     * Reads the fields in the same sequence writeToParcel writes them. Parcel strings carry no
     * names, so reordering either side without the other shifts every later value into the wrong
     * field.
     */
    public ReportVehicleActivityDetailItemInfo(Parcel in) {
        address = in.readString();
        plate = in.readString();
        time = in.readString();
        driver = in.readString();
        fleet = in.readString();
        group = in.readString();
        messageType = in.readString();
        distance = in.readString();
        area = in.readString();
        speed = in.readString();
        latitude = in.readString();
        longitude = in.readString();
    }

    /**
     * Android rebuilds Parcelables through this static CREATOR; newArray only allocates an array
     * of nulls of the requested size.
     */
    public static final Creator<ReportVehicleActivityDetailItemInfo> CREATOR = new Creator<ReportVehicleActivityDetailItemInfo>() {
        @Override
        public ReportVehicleActivityDetailItemInfo createFromParcel(Parcel in) {
            return new ReportVehicleActivityDetailItemInfo(in);
        }

        @Override
        public ReportVehicleActivityDetailItemInfo[] newArray(int size) {
            return new ReportVehicleActivityDetailItemInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(address);
        dest.writeString(plate);
        dest.writeString(time);
        dest.writeString(driver);
        dest.writeString(fleet);
        dest.writeString(group);
        dest.writeString(messageType);
        dest.writeString(distance);
        dest.writeString(area);
        dest.writeString(speed);
        dest.writeString(latitude);
        dest.writeString(longitude);
    }
}
