/*
 * Carries the twelve columns of one fuel load summary line as public strings and implements
 * Parcelable, so the record can be written to a Parcel and rebuilt from it. The field order used
 * by the Parcel constructor and writeToParcel is the format itself, so both must list fleet
 * through year identically.
 */
package com.ixralin.pojos;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportFuelLoadSummaryItemInfo implements Parcelable {

    public String fleet;
    public String group;
    public String plate;
    public String driver;
    public String fuelCompany;
    public String totalKm;
    public String totalAmount;
    public String totalPrice;
    public String hundredKmLiter;
    public String brand;
    public String model;
    public String year;

    /**
     * The parameters have the same names as the fields, so the this. prefix on each assignment is
     * required; without it, each parameter would be assigned to itself and the field would stay
     * null.
     */
    public ReportFuelLoadSummaryItemInfo(
            String fleet,
            String group,
            String plate,
            String driver,
            String fuelCompany,
            String totalKm,
            String totalAmount,
            String totalPrice,
            String hundredKmLiter,
            String brand,
            String model,
            String year) {
        this.fleet = fleet;
        this.group = group;
        this.plate = plate;
        this.driver = driver;
        this.fuelCompany = fuelCompany;
        this.totalKm = totalKm;
        this.totalAmount = totalAmount;
        this.totalPrice = totalPrice;
        this.hundredKmLiter = hundredKmLiter;
        this.brand = brand;
        this.model = model;
        this.year = year;
    }

    /**
     * Reads the twelve strings by position, in write order. An extra or missing read shifts every
     * following value; for example, if the totalKm read were dropped, totalAmount would receive
     * totalKm's text.
     */
    public ReportFuelLoadSummaryItemInfo(Parcel parcel) {
        this.fleet = parcel.readString();
        this.group = parcel.readString();
        this.plate = parcel.readString();
        this.driver = parcel.readString();
        this.fuelCompany = parcel.readString();
        this.totalKm = parcel.readString();
        this.totalAmount = parcel.readString();
        this.totalPrice = parcel.readString();
        this.hundredKmLiter = parcel.readString();
        this.brand = parcel.readString();
        this.model = parcel.readString();
        this.year = parcel.readString();
    }

    /**
     * Framework entry point that builds instances from a Parcel and allocates typed arrays of the
     * given size.
     */
    public static final Creator<ReportFuelLoadSummaryItemInfo> CREATOR = new Creator<ReportFuelLoadSummaryItemInfo>() {
        @Override
        public ReportFuelLoadSummaryItemInfo createFromParcel(Parcel in) {
            return new ReportFuelLoadSummaryItemInfo(in);
        }

        @Override
        public ReportFuelLoadSummaryItemInfo[] newArray(int size) {
            return new ReportFuelLoadSummaryItemInfo[size];
        }
    };

    /**
     * Returns 0 since only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fleet through year in declaration order and ignores flags.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.fleet);
        parcel.writeString(this.group);
        parcel.writeString(this.plate);
        parcel.writeString(this.driver);
        parcel.writeString(this.fuelCompany);
        parcel.writeString(this.totalKm);
        parcel.writeString(this.totalAmount);
        parcel.writeString(this.totalPrice);
        parcel.writeString(this.hundredKmLiter);
        parcel.writeString(this.brand);
        parcel.writeString(this.model);
        parcel.writeString(this.year);
    }

    /**
     * Prints every field with its name; nulls appear as null.
     */
    @Override
    public String toString() {
        return "ReportFuelLoadSummaryItemInfo{" +
                "fleet='" + fleet + '\'' +
                ", group='" + group + '\'' +
                ", plate='" + plate + '\'' +
                ", driver='" + driver + '\'' +
                ", fuelCompany='" + fuelCompany + '\'' +
                ", totalKm='" + totalKm + '\'' +
                ", totalAmount='" + totalAmount + '\'' +
                ", totalPrice='" + totalPrice + '\'' +
                ", hundredKmLiter='" + hundredKmLiter + '\'' +
                ", brand='" + brand + '\'' +
                ", model='" + model + '\'' +
                ", year='" + year + '\'' +
                '}';
    }
}
