/*
 * Pairs the three values a violation list row shows (time, violation type and address) with a
 * ReportVehicleViolationDetailItemInfo. That info object is built from the same arguments and
 * carries the full Parcelable record.
 */
package com.ixralin.pojos;

public class ReportVehicleViolationDetailItem {

    public String time;
    public String violationType;
    public String address;
    public ReportVehicleViolationDetailItemInfo itemInfo;

    public ReportVehicleViolationDetailItem(String argTime, String argViolationType, String argAddress, String argPlate, String argDriver, String argFleet, String argGroup, String argProgrammedValue,
                                            String argRealizedValue, String argLatitude, String argLongitude, String argUnit, String argOverSpeedData,
                                            String argOverSpeedMaxData, String argViolationData, String argViolationNote) {

        time = argTime;
        violationType = argViolationType;
        address = argAddress;

        // Reorders the arguments into the info constructor's order: address first, then plate and
        // time. time, violationType and address are copied into both objects, so later reassigning
        // either side does not update the other.
        itemInfo = new ReportVehicleViolationDetailItemInfo(
                argAddress,
                argPlate,
                argTime,
                argDriver,
                argFleet,
                argGroup,
                argViolationType,
                argProgrammedValue,
                argRealizedValue,
                argLatitude,
                argLongitude,
                argUnit,
                argOverSpeedData,
                argOverSpeedMaxData,
                argViolationData,
                argViolationNote
        );

    }

    @Override
    public String toString() {
        // Nests the info object's own field listing. It calls toString explicitly, so it relies on
        // itemInfo still being non-null.
        return "ReportVehicleViolationDetailItem{" +
                "time='" + time + '\'' +
                ", violationType='" + violationType + '\'' +
                ", address='" + address + '\'' +
                ", itemInfo=" + itemInfo.toString() +
                '}';
    }
}
