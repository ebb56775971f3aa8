/*
 * Holds one movement segment of a vehicle movement detail report as strings and makes it
 * Parcelable. It stores start and end dates and times, work, run, idle and stop durations,
 * distance, average speed, a note, start and end coordinates, a work time state and an event log
 * id. The field constructor, the Parcel constructor and writeToParcel must stay in step when a
 * field is added.
 */
package com.ixralin.pojos;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportVehicleMovementDetailItem implements Parcelable {

    public String fleetName ;
    public String groupName ;
    public String plate ;
    public String startDate ;
    public String startTime ;
    public String endDate ;
    public String endTime ;
    public String startDateTime ;
    public String endDateTime ;
    public String workTime ;
    public String runTime ;
    public String movementDistance ;
    public String idleTime ;
    public String stopTime ;
    public String avgSpeed ;
    public String note ;
    public String startLatitude ;
    public String endLatitude ;
    public String startLongitude ;
    public String endLongitude ;
    public String workTimeState ;
    public String eventLogId ;

    /**
     * Coordinates are taken as start latitude, start longitude, end latitude, end longitude, which
     * differs from the field declaration order. Each is assigned to its field by name, so the
     * mismatch matters only to callers passing arguments positionally.
     */
    public ReportVehicleMovementDetailItem(
                                           String pFleetName, String pGroupName, String pPlate, String pStartDate,
                                           String pStartTime, String pEndDate, String pEndTime, String pStartDateTime,
                                           String pEndDateTime, String pWorkTime, String pRunTime, String pMovementDistance,
                                           String pIdleTime, String pStopTime, String pAvgSpeed, String pNote,
                                           String pStartLatitude, String pStartLongitude,
                                           String pEndLatitude, String pEndLongitude, String pWorkTimeState, String pEventLogId) {

        fleetName = pFleetName;
        groupName = pGroupName;
        plate = pPlate;
        startDate = pStartDate;
        startTime = pStartTime;
        endDate = pEndDate;
        endTime = pEndTime;
        startDateTime = pStartDateTime;
        endDateTime = pEndDateTime;
        workTime = pWorkTime;
        runTime = pRunTime;
        movementDistance = pMovementDistance;
        idleTime = pIdleTime;
        stopTime = pStopTime;
        avgSpeed = pAvgSpeed;
        note = pNote;
        startLatitude = pStartLatitude;
        endLatitude = pEndLatitude;
        startLongitude = pStartLongitude;
        endLongitude = pEndLongitude;
        workTimeState = pWorkTimeState;
        eventLogId = pEventLogId;
    }

    /**
     * Reads fields in declaration order, which puts endLatitude before startLongitude, unlike the
     * constructor. This matches writeToParcel, and both must keep that shared order or values land
     * in the wrong fields.
     */
    public ReportVehicleMovementDetailItem(Parcel in) {
        fleetName = in.readString();
        groupName = in.readString();
        plate = in.readString();
        startDate = in.readString();
        startTime = in.readString();
        endDate = in.readString();
        endTime = in.readString();
        startDateTime = in.readString();
        endDateTime = in.readString();
        workTime = in.readString();
        runTime = in.readString();
        movementDistance = in.readString();
        idleTime = in.readString();
        stopTime = in.readString();
        avgSpeed = in.readString();
        note = in.readString();
        startLatitude = in.readString();
        endLatitude = in.readString();
        startLongitude = in.readString();
        endLongitude = in.readString();
        workTimeState = in.readString();
        eventLogId = in.readString();
    }

    /**
     * Static CREATOR through which Android rebuilds instances from a Parcel; newArray only sizes
     * an array of nulls.
     */
    public static final Creator<ReportVehicleMovementDetailItem> CREATOR = new Creator<ReportVehicleMovementDetailItem>() {
        @Override
        public ReportVehicleMovementDetailItem createFromParcel(Parcel in) {
            return new ReportVehicleMovementDetailItem(in);
        }

        @Override
        public ReportVehicleMovementDetailItem[] newArray(int size) {
            return new ReportVehicleMovementDetailItem[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are held, so the contents mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fleetName);
        dest.writeString(groupName);
        dest.writeString(plate);
        dest.writeString(startDate);
        dest.writeString(startTime);
        dest.writeString(endDate);
        dest.writeString(endTime);
        dest.writeString(startDateTime);
        dest.writeString(endDateTime);
        dest.writeString(workTime);
        dest.writeString(runTime);
        dest.writeString(movementDistance);
        dest.writeString(idleTime);
        dest.writeString(stopTime);
        dest.writeString(avgSpeed);
        dest.writeString(note);
        dest.writeString(startLatitude);
        dest.writeString(endLatitude);
        dest.writeString(startLongitude);
        dest.writeString(endLongitude);
        dest.writeString(workTimeState);
        dest.writeString(eventLogId);
    }

}
