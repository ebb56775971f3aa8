/*
 * Holds the four values a fuel load summary row shows and, in itemInfo, a Parcelable record of the
 * whole summary line.
 */
package com.ixralin.pojos;

public class ReportFuelLoadSummaryItem {

    public String driver;
    public String amount;
    public String totalKm;
    public String fuelCompany;
    public ReportFuelLoadSummaryItemInfo itemInfo;

    /**
     * argTotalPrice, not argTotalAmount, is stored in amount. argTotalAmount reaches only
     * itemInfo.totalAmount, while argTotalPrice is also passed as itemInfo.totalPrice.
     */
    public ReportFuelLoadSummaryItem(
            String argDriver,
            String argTotalPrice,
            String argTotalKm,
            String argFuelCompany,
            String argFleet,
            String argGroup,
            String argPlate,
            String argTotalAmount,
            String argHundredKmLiter,
            String argBrand,
            String argModel,
            String argYear) {
        this.driver = argDriver;
        this.amount = argTotalPrice;
        this.totalKm = argTotalKm;
        this.fuelCompany = argFuelCompany;
        // Arguments are passed in ReportFuelLoadSummaryItemInfo's parameter order, starting with
        // fleet, so the order differs from this constructor's own.
        this.itemInfo = new ReportFuelLoadSummaryItemInfo(
                argFleet,
                argGroup,
                argPlate,
                argDriver,
                argFuelCompany,
                argTotalKm,
                argTotalAmount,
                argTotalPrice,
                argHundredKmLiter,
                argBrand,
                argModel,
                argYear);
    }

    /**
     * Includes itemInfo through its own toString.
     */
    @Override
    public String toString() {
        return "ReportFuelLoadSummaryItem{" +
                "driver='" + driver + '\'' +
                ", amount='" + amount + '\'' +
                ", totalKm='" + totalKm + '\'' +
                ", fuelCompany='" + fuelCompany + '\'' +
                ", itemInfo=" + itemInfo +
                '}';
    }
}
