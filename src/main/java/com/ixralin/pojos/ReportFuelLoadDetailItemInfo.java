/*
 * Carries every column of one fuel load detail record as twenty-four public strings and implements
 * Parcelable, so the record can be written to a Parcel and rebuilt from it. Instances are made
 * either by ReportFuelLoadDetailItem, which fills every field at once, or by the framework through
 * CREATOR and the Parcel constructor. The Parcel constructor and writeToParcel list the fields in
 * one fixed order, and that shared order is the whole format, since the parcel carries no names or
 * counts. Numeric-looking values such as km, prices and liters are kept as text, so their
 * formatting is whatever the caller supplied.
 */
package com.ixralin.pojos;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportFuelLoadDetailItemInfo implements Parcelable {

    public String date;
    public String fleet;
    public String group;
    public String plate;
    public String vehicleLabel;
    public String driver;
    public String station;
    public String receiptNo;
    public String fuelCompany;
    public String gpsKm;
    public String unitPrice;
    public String amount;
    public String receiptAmount;
    public String hundredKmLiter;
    public String prevInvoiceDate;
    public String timeDiff;
    public String totalKm;
    public String brand;
    public String model;
    public String fuelLiter;
    public String city;
    public String district;
    public String term;
    public String recordType;

    /**
     * Copies each argument into the matching field with no checks or conversion, so null and empty
     * values are stored as given. ReportFuelLoadDetailItem passes its arguments in this order, so
     * changing the parameter order here requires changing that call too.
     */
    public ReportFuelLoadDetailItemInfo(
            String argDate,
            String argFleet,
            String argGroup,
            String argPlate,
            String argVehicleLabel,
            String argDriver,
            String argStation,
            String argReceiptNo,
            String argFuelCompany,
            String argGpsKm,
            String argUnitPrice,
            String argAmount,
            String argReceiptAmount,
            String argHundredKmLiter,
            String argPrevInvoiceDate,
            String argTimeDiff,
            String argTotalKm,
            String argBrand,
            String argModel,
            String argFuelLiter,
            String argCity,
            String argDistrict,
            String argTerm,
            String argRecordType) {
        this.date = argDate;
        this.fleet = argFleet;
        this.group = argGroup;
        this.plate = argPlate;
        this.vehicleLabel = argVehicleLabel;
        this.driver = argDriver;
        this.station = argStation;
        this.receiptNo = argReceiptNo;
        this.fuelCompany = argFuelCompany;
        this.gpsKm = argGpsKm;
        this.unitPrice = argUnitPrice;
        this.amount = argAmount;
        this.receiptAmount = argReceiptAmount;
        this.hundredKmLiter = argHundredKmLiter;
        this.prevInvoiceDate = argPrevInvoiceDate;
        this.timeDiff = argTimeDiff;
        this.totalKm = argTotalKm;
        this.brand = argBrand;
        this.model = argModel;
        this.fuelLiter = argFuelLiter;
        this.city = argCity;
        this.district = argDistrict;
        this.term = argTerm;
        this.recordType = argRecordType;
    }

    /**
     * Reads the twenty-four strings in the order writeToParcel wrote them. Reading is positional:
     * if the gpsKm read were removed, unitPrice would get the gpsKm text, amount would get the
     * unitPrice text, and every later field would shift by one.
     */
    public ReportFuelLoadDetailItemInfo(Parcel parcel) {
        this.date = parcel.readString();
        this.fleet = parcel.readString();
        this.group = parcel.readString();
        this.plate = parcel.readString();
        this.vehicleLabel = parcel.readString();
        this.driver = parcel.readString();
        this.station = parcel.readString();
        this.receiptNo = parcel.readString();
        this.fuelCompany = parcel.readString();
        this.gpsKm = parcel.readString();
        this.unitPrice = parcel.readString();
        this.amount = parcel.readString();
        this.receiptAmount = parcel.readString();
        this.hundredKmLiter = parcel.readString();
        this.prevInvoiceDate = parcel.readString();
        this.timeDiff = parcel.readString();
        this.totalKm = parcel.readString();
        this.brand = parcel.readString();
        this.model = parcel.readString();
        this.fuelLiter = parcel.readString();
        this.city = parcel.readString();
        this.district = parcel.readString();
        this.term = parcel.readString();
        this.recordType = parcel.readString();
    }

    /**
     * Lets the framework rebuild an instance through the Parcel constructor and create an array of
     * the requested length for typed array reads.
     */
    public static final Creator<ReportFuelLoadDetailItemInfo> CREATOR = new Creator<ReportFuelLoadDetailItemInfo>() {
        @Override
        public ReportFuelLoadDetailItemInfo createFromParcel(Parcel in) {
            return new ReportFuelLoadDetailItemInfo(in);
        }

        @Override
        public ReportFuelLoadDetailItemInfo[] newArray(int size) {
            return new ReportFuelLoadDetailItemInfo[size];
        }
    };

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the same fixed order the Parcel constructor reads them, and ignores the
     * flags argument. Parcel writes a null string with a marker that readString turns back into
     * null, so null fields survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.date);
        parcel.writeString(this.fleet);
        parcel.writeString(this.group);
        parcel.writeString(this.plate);
        parcel.writeString(this.vehicleLabel);
        parcel.writeString(this.driver);
        parcel.writeString(this.station);
        parcel.writeString(this.receiptNo);
        parcel.writeString(this.fuelCompany);
        parcel.writeString(this.gpsKm);
        parcel.writeString(this.unitPrice);
        parcel.writeString(this.amount);
        parcel.writeString(this.receiptAmount);
        parcel.writeString(this.hundredKmLiter);
        parcel.writeString(this.prevInvoiceDate);
        parcel.writeString(this.timeDiff);
        parcel.writeString(this.totalKm);
        parcel.writeString(this.brand);
        parcel.writeString(this.model);
        parcel.writeString(this.fuelLiter);
        parcel.writeString(this.city);
        parcel.writeString(this.district);
        parcel.writeString(this.term);
        parcel.writeString(this.recordType);
    }

    /**
     * Lists all twenty-four fields; a null field prints as the text null.
     */
    @Override
    public String toString() {
        return "ReportFuelLoadDetailItemInfo{" +
                "date='" + date + '\'' +
                ", fleet='" + fleet + '\'' +
                ", group='" + group + '\'' +
                ", plate='" + plate + '\'' +
                ", vehicleLabel='" + vehicleLabel + '\'' +
                ", driver='" + driver + '\'' +
                ", station='" + station + '\'' +
                ", receiptNo='" + receiptNo + '\'' +
                ", fuelCompany='" + fuelCompany + '\'' +
                ", gpsKm='" + gpsKm + '\'' +
                ", unitPrice='" + unitPrice + '\'' +
                ", amount='" + amount + '\'' +
                ", receiptAmount='" + receiptAmount + '\'' +
                ", hundredKmLiter='" + hundredKmLiter + '\'' +
                ", prevInvoiceDate='" + prevInvoiceDate + '\'' +
                ", timeDiff='" + timeDiff + '\'' +
                ", totalKm='" + totalKm + '\'' +
                ", brand='" + brand + '\'' +
                ", model='" + model + '\'' +
                ", fuelLiter='" + fuelLiter + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", term='" + term + '\'' +
                ", recordType='" + recordType + '\'' +
                '}';
    }
}
