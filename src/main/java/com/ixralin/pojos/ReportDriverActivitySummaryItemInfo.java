/*
 * Carries one row of a driver activity summary report as fifteen public string fields, and lets
 * Android pass it between components as a Parcelable. Callers build it either from individual
 * values or from a Parcel. The Parcel constructor and writeToParcel walk the same fields in the
 * same order, and that shared order is all that keeps a written object and its re-read copy
 * aligned. Every value, including durations and distance, stays as the text it was given, so no
 * parsing or unit conversion happens here.
 */
package com.ixralin.pojos;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportDriverActivitySummaryItemInfo implements Parcelable {

    public String driverName;
    public String code;
    public String fleetName;
    public String groupName;
    public String plate;
    public String startDate;
    public String startTime;
    public String endTime;
    public String moveDuration;
    public String idleDuration;
    public String workDuration;
    public String stopDuration;
    public String workTimeStopTime;
    public String pauseDuration;
    public String distance;

    /**
     * Stores each argument in the field of the same name with no checks, so null or empty strings
     * are kept as given. The argument order here does not depend on the parcel order, though the
     * two currently match.
     */
    public ReportDriverActivitySummaryItemInfo(
            String argDriverName,
            String argCode,
            String argFleetName,
            String argGroupName,
            String argPlate,
            String argStartDate,
            String argStartTime,
            String argEndTime,
            String argMoveDuration,
            String argIdleDuration,
            String argWorkDuration,
            String argStopDuration,
            String argWorkTimeStopTime,
            String argPauseDuration,
            String argDistance) {
        this.driverName = argDriverName;
        this.code = argCode;
        this.fleetName = argFleetName;
        this.groupName = argGroupName;
        this.plate = argPlate;
        this.startDate = argStartDate;
        this.startTime = argStartTime;
        this.endTime = argEndTime;
        this.moveDuration = argMoveDuration;
        this.idleDuration = argIdleDuration;
        this.workDuration = argWorkDuration;
        this.stopDuration = argStopDuration;
        this.workTimeStopTime = argWorkTimeStopTime;
        this.pauseDuration = argPauseDuration;
        this.distance = argDistance;
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. If one read is moved or
     * dropped, every later field shifts; for example, without the plate read, startDate would
     * receive the plate text.
     */
    public ReportDriverActivitySummaryItemInfo(Parcel parcel) {
        this.driverName = parcel.readString();
        this.code = parcel.readString();
        this.fleetName = parcel.readString();
        this.groupName = parcel.readString();
        this.plate = parcel.readString();
        this.startDate = parcel.readString();
        this.startTime = parcel.readString();
        this.endTime = parcel.readString();
        this.moveDuration = parcel.readString();
        this.idleDuration = parcel.readString();
        this.workDuration = parcel.readString();
        this.stopDuration = parcel.readString();
        this.workTimeStopTime = parcel.readString();
        this.pauseDuration = parcel.readString();
        this.distance = parcel.readString();
    }

    /**
     * Used by the Android framework to rebuild instances from a Parcel through the Parcel
     * constructor, and to allocate typed arrays of the requested size.
     */
    public static final Creator<ReportDriverActivitySummaryItemInfo> CREATOR = new Creator<ReportDriverActivitySummaryItemInfo>() {
        @Override
        public ReportDriverActivitySummaryItemInfo createFromParcel(Parcel in) {
            return new ReportDriverActivitySummaryItemInfo(in);
        }

        @Override
        public ReportDriverActivitySummaryItemInfo[] newArray(int size) {
            return new ReportDriverActivitySummaryItemInfo[size];
        }
    };

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all fifteen fields as strings and ignores flags. A new field must be added here and
     * in the Parcel constructor at the same position, since values are read back by position, not
     * by name.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.driverName);
        parcel.writeString(this.code);
        parcel.writeString(this.fleetName);
        parcel.writeString(this.groupName);
        parcel.writeString(this.plate);
        parcel.writeString(this.startDate);
        parcel.writeString(this.startTime);
        parcel.writeString(this.endTime);
        parcel.writeString(this.moveDuration);
        parcel.writeString(this.idleDuration);
        parcel.writeString(this.workDuration);
        parcel.writeString(this.stopDuration);
        parcel.writeString(this.workTimeStopTime);
        parcel.writeString(this.pauseDuration);
        parcel.writeString(this.distance);
    }

    @Override
    public String toString() {
        return "ReportDriverActivitySummaryItemInfo{" +
                "driverName='" + driverName + '\'' +
                ", code='" + code + '\'' +
                ", fleetName='" + fleetName + '\'' +
                ", groupName='" + groupName + '\'' +
                ", plate='" + plate + '\'' +
                ", startDate='" + startDate + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", moveDuration='" + moveDuration + '\'' +
                ", idleDuration='" + idleDuration + '\'' +
                ", workDuration='" + workDuration + '\'' +
                ", stopDuration='" + stopDuration + '\'' +
                ", workTimeStopTime='" + workTimeStopTime + '\'' +
                ", pauseDuration='" + pauseDuration + '\'' +
                ", distance='" + distance + '\'' +
                '}';
    }
}
