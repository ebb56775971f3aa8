/*
 * Carries every value of one cruise computer summary row as seventeen strings and makes them
 * Parcelable. The strings run from fleet and plate through odometer and GPS distances, work times
 * and fuel figures to idle time. Values arrive through the field constructor or the Parcel
 * constructor, and writeToParcel and the Parcel constructor must list the fields in the same
 * order.
 */
package com.ixralin.pojos;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportVehicleCruiseComputerSummaryItemInfo implements Parcelable {

    public String fleet;
    public String group;
    public String plate;
    public String vehicleLabel;
    public String date;
    public String startKm;
    public String endKm;
    public String km;
    public String gpsStartKm;
    public String gpsEndKm;
    public String gpsKm;
    public String totalWorkTimeOfMu;
    public String totalEngineWorkTime;
    public String fuelUsed;
    public String avgFuelConsumption;
    public String avgGpsFuelConsumption;
    public String totalIdleTime;

    /**
     * Parameters follow the field order. kilometer is stored in km and averageFuelConsumption in
     * avgFuelConsumption; these are the only two parameters whose names differ from their fields.
     */
    public ReportVehicleCruiseComputerSummaryItemInfo(String fleet, String group, String plate, String vehicleLabel, String date,
                                                      String startKm, String endKm, String kilometer, String gpsStartKm,
                                                      String gpsEndKm, String gpsKm, String totalWorkTimeOfMu,
                                                      String totalEngineWorkTime, String fuelUsed, String averageFuelConsumption,
                                                      String avgGpsFuelConsumption, String totalIdleTime) {


        this.fleet = fleet;
        this.group = group;
        this.plate = plate;
        this.vehicleLabel = vehicleLabel;
        this.date = date;
        this.startKm = startKm;
        this.endKm = endKm;
        this.km = kilometer;
        this.gpsStartKm = gpsStartKm;
        this.gpsEndKm = gpsEndKm;
        this.gpsKm = gpsKm;
        this.totalWorkTimeOfMu = totalWorkTimeOfMu;
        this.totalEngineWorkTime = totalEngineWorkTime;
        this.fuelUsed = fuelUsed;
        this.avgFuelConsumption = averageFuelConsumption;
        this.avgGpsFuelConsumption = avgGpsFuelConsumption;
        this.totalIdleTime = totalIdleTime;


    }

    @Override
    public String toString() {
        // Builds a debug string listing all seventeen fields in declaration order; string
        // concatenation prints a null field as the word null rather than failing.
        return "ReportVehicleCruiseComputerSummaryItemInfo{" +
                "fleet='" + fleet + '\'' +
                ", group='" + group + '\'' +
                ", plate='" + plate + '\'' +
                ", vehicleLabel='" + vehicleLabel + '\'' +
                ", date='" + date + '\'' +
                ", startKm='" + startKm + '\'' +
                ", endKm='" + endKm + '\'' +
                ", km='" + km + '\'' +
                ", gpsStartKm='" + gpsStartKm + '\'' +
                ", gpsEndKm='" + gpsEndKm + '\'' +
                ", gpsKm='" + gpsKm + '\'' +
                ", totalWorkTimeOfMu='" + totalWorkTimeOfMu + '\'' +
                ", totalEngineWorkTime='" + totalEngineWorkTime + '\'' +
                ", fuelUsed='" + fuelUsed + '\'' +
                ", avgFuelConsumption='" + avgFuelConsumption + '\'' +
                ", avgGpsFuelConsumption='" + avgGpsFuelConsumption + '\'' +
                ", totalIdleTime='" + totalIdleTime + '\'' +
                '}';
    }

    /**
     * Reads the seventeen strings in the order writeToParcel writes them, fleet first and
     * totalIdleTime last. A new field must be added at the same position on both sides, or every
     * later field receives its neighbour's value.
     */
    public ReportVehicleCruiseComputerSummaryItemInfo(Parcel in) {
        fleet = in.readString();
        group = in.readString();
        plate = in.readString();
        vehicleLabel = in.readString();
        date = in.readString();
        startKm = in.readString();
        endKm = in.readString();
        km = in.readString();
        gpsStartKm = in.readString();
        gpsEndKm = in.readString();
        gpsKm = in.readString();
        totalWorkTimeOfMu = in.readString();
        totalEngineWorkTime = in.readString();
        fuelUsed = in.readString();
        avgFuelConsumption = in.readString();
        avgGpsFuelConsumption = in.readString();
        totalIdleTime = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel, for example when
     * the object travels in an Intent extra; newArray returns an array of nulls.
     */
    public static final Creator<ReportVehicleCruiseComputerSummaryItemInfo> CREATOR = new Creator<ReportVehicleCruiseComputerSummaryItemInfo>() {
        @Override
        public ReportVehicleCruiseComputerSummaryItemInfo createFromParcel(Parcel in) {
            return new ReportVehicleCruiseComputerSummaryItemInfo(in);
        }

        @Override
        public ReportVehicleCruiseComputerSummaryItemInfo[] newArray(int size) {
            return new ReportVehicleCruiseComputerSummaryItemInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(fleet);
        dest.writeString(group);
        dest.writeString(plate);
        dest.writeString(vehicleLabel);
        dest.writeString(date);
        dest.writeString(startKm);
        dest.writeString(endKm);
        dest.writeString(km);
        dest.writeString(gpsStartKm);
        dest.writeString(gpsEndKm);
        dest.writeString(gpsKm);
        dest.writeString(totalWorkTimeOfMu);
        dest.writeString(totalEngineWorkTime);
        dest.writeString(fuelUsed);
        dest.writeString(avgFuelConsumption);
        dest.writeString(avgGpsFuelConsumption);
        dest.writeString(totalIdleTime);
    }
}
