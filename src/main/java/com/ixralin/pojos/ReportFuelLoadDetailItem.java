/*
 * Holds the five values a fuel load detail list row shows and, in itemInfo, a Parcelable copy of
 * every value for the row, all built from one long constructor call.
 */
package com.ixralin.pojos;

public class ReportFuelLoadDetailItem {

    public String date;
    public String driver;
    public String amount;
    public String station;
    public String fuelCompany;
    public ReportFuelLoadDetailItemInfo itemInfo;

    /**
     * Keeps date, driver, amount, station and fuel company directly and forwards all twenty-four
     * arguments to ReportFuelLoadDetailItemInfo. The row fields and the info object receive the
     * same string references, so both start with the same text.
     */
    public ReportFuelLoadDetailItem(
            String argDate,
            String argDriver,
            String argAmount,
            String argStation,
            String argFuelCompany,
            String argFleet,
            String argGroup,
            String argPlate,
            String argVehicleLabel,
            String argReceiptNo,
            String argUnitPrice,
            String argReceiptAmount,
            String argCity,
            String argDistrict,
            String argTerm,
            String argRecordType,
            String argGpsKm,
            String argHundredKmLiter,
            String argPrevInvoiceDate,
            String argTimeDiff,
            String argTotalKm,
            String argBrand,
            String argModel,
            String argFuelLiter) {
        this.date = argDate;
        this.driver = argDriver;
        this.amount = argAmount;
        this.station = argStation;
        this.fuelCompany = argFuelCompany;
        // Arguments are reordered to match that constructor's parameter order, which differs from
        // this one: for example, fleet moves ahead of driver, and city, district, term and record
        // type move to the end. Because every parameter is a string, a swap here silently puts
        // values into the wrong fields.
        this.itemInfo = new ReportFuelLoadDetailItemInfo(
                argDate,
                argFleet,
                argGroup,
                argPlate,
                argVehicleLabel,
                argDriver,
                argStation,
                argReceiptNo,
                argFuelCompany,
                argGpsKm,
                argUnitPrice,
                argAmount,
                argReceiptAmount,
                argHundredKmLiter,
                argPrevInvoiceDate,
                argTimeDiff,
                argTotalKm,
                argBrand,
                argModel,
                argFuelLiter,
                argCity,
                argDistrict,
                argTerm,
                argRecordType);
    }

    /**
     * Prints only the five row fields, not itemInfo.
     */
    @Override
    public String toString() {
        return "ReportFuelLoadDetailItem{" +
                "date='" + date + '\'' +
                ", driver='" + driver + '\'' +
                ", amount='" + amount + '\'' +
                ", station='" + station + '\'' +
                ", fuelCompany='" + fuelCompany + '\'' +
                '}';
    }
}
