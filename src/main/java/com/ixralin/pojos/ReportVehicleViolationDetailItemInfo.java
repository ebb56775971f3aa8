/*
 * Carries every value of one violation record as sixteen strings and makes it Parcelable. The
 * strings cover place, vehicle, driver, fleet and group, violation type, programmed and realized
 * values, coordinates, unit, overspeed data, violation data and a note. The Parcel constructor and
 * writeToParcel share one fixed field order, which is also the order of the field constructor's
 * arguments.
 */
package com.ixralin.pojos;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportVehicleViolationDetailItemInfo implements Parcelable{

    public String address;
    public String plate;
    public String time;
    public String driver;
    public String fleet;
    public String group;
    public String violationType;
    public String programmedValue;
    public String realizedValue;
    public String latitude;
    public String longitude;
    public String unit;
    public String overSpeedData;
    public String overSpeedMaxData;
    public String violationData;
    public String violationNote;

    /**
     * Every argument is stored unchanged, with no parsing or null checks, so a null argument
     * simply leaves that field null.
     */
    public ReportVehicleViolationDetailItemInfo(String argAddress, String argPlate, String argTime, String argDriver, String argFleet,
                                                String argGroup, String argViolationType, String argProgrammedValue, String argRealizedValue,
                                                String argLatitude, String argLongitude, String argUnit, String argOverSpeedData, String argOverSpeedMaxData,
                                                String argViolationData, String argViolationNote) {

        address = argAddress;
        plate = argPlate;
        time = argTime;
        driver = argDriver;
        fleet = argFleet;
        group = argGroup;
        violationType = argViolationType;
        programmedValue = argProgrammedValue;
        realizedValue = argRealizedValue;
        latitude = argLatitude;
        longitude = argLongitude;
        unit = argUnit;
        overSpeedData = argOverSpeedData;
        overSpeedMaxData = argOverSpeedMaxData;
        violationData = argViolationData;
        violationNote = argViolationNote;
    }

    /**
     * Reads the sixteen strings in the order writeToParcel writes them. Parcel data is positional,
     * so inserting a field on one side only shifts every later value.
     */
    public ReportVehicleViolationDetailItemInfo(Parcel in) {
        address = in.readString();
        plate = in.readString();
        time = in.readString();
        driver = in.readString();
        fleet = in.readString();
        group = in.readString();
        violationType = in.readString();
        programmedValue = in.readString();
        realizedValue = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        unit = in.readString();
        overSpeedData = in.readString();
        overSpeedMaxData = in.readString();
        violationData = in.readString();
        violationNote = in.readString();
    }


    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; newArray allocates
     * an array of nulls of the given size.
     */
    public static final Creator<ReportVehicleViolationDetailItemInfo> CREATOR = new Creator<ReportVehicleViolationDetailItemInfo>() {
        @Override
        public ReportVehicleViolationDetailItemInfo createFromParcel(Parcel in) {
            return new ReportVehicleViolationDetailItemInfo(in);
        }

        @Override
        public ReportVehicleViolationDetailItemInfo[] newArray(int size) {
            return new ReportVehicleViolationDetailItemInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 since only strings are held and no file descriptors.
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
        dest.writeString(violationType);
        dest.writeString(programmedValue);
        dest.writeString(realizedValue);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(unit);
        dest.writeString(overSpeedData);
        dest.writeString(overSpeedMaxData);
        dest.writeString(violationData);
        dest.writeString(violationNote);
    }

    @Override
    public String toString() {
        // Lists all sixteen fields in declaration order for logging; null fields print as the word
        // null.
        return "ReportVehicleViolationDetailItemInfo{" +
                "address='" + address + '\'' +
                ", plate='" + plate + '\'' +
                ", time='" + time + '\'' +
                ", driver='" + driver + '\'' +
                ", fleet='" + fleet + '\'' +
                ", group='" + group + '\'' +
                ", violationType='" + violationType + '\'' +
                ", programmedValue='" + programmedValue + '\'' +
                ", realizedValue='" + realizedValue + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", unit='" + unit + '\'' +
                ", overSpeedData='" + overSpeedData + '\'' +
                ", overSpeedMaxData='" + overSpeedMaxData + '\'' +
                ", violationData='" + violationData + '\'' +
                ", violationNote='" + violationNote + '\'' +
                '}';
    }

}
