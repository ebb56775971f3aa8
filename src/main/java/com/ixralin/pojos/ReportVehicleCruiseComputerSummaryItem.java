/*
 * Pairs the few values a cruise computer summary row shows directly with a
 * ReportVehicleCruiseComputerSummaryItemInfo that carries the full set, built from the same
 * constructor arguments. Only the info object is Parcelable, so it is the part that can be written
 * to a Parcel.
 */
package com.ixralin.pojos;

public class ReportVehicleCruiseComputerSummaryItem {

    public String date;
    public String km;
    public ReportVehicleCruiseComputerSummaryItemInfo itemInfo;
    public String gpsKm;
    public String totalWorkTimeOfMu;
    public String fuelUsed;

    /**
     * The gpsKm parameter shadows the field of the same name, hence the this qualifier; the other
     * parameters use the arg prefix.
     */
    public ReportVehicleCruiseComputerSummaryItem(String argDate, String argKm, String gpsKm, String argTotalWorkTimeOfMu, String argFuelUsed,
                                                  String argFleet, String argGroup, String argPlate, String argVehicleLabel, String argStartKm,
                                                  String argEndKm, String argGpsStartKm, String argGpsEndKm, String argTotalEngineWorkTime,
                                                  String argAvgFuelConsumption, String argAvgGpsFuelConsumption, String argTotalIdleTime) {

        date = argDate;
        km = argKm;
        this.gpsKm = gpsKm;
        totalWorkTimeOfMu = argTotalWorkTimeOfMu;
        fuelUsed = argFuelUsed;

        // date, km, gpsKm, totalWorkTimeOfMu and fuelUsed go into both this object and the info.
        // The two copies of each value match only at construction; reassigning a public field
        // later does not update the other.
        itemInfo = new ReportVehicleCruiseComputerSummaryItemInfo(
                argFleet,
                argGroup,
                argPlate,
                argVehicleLabel,
                argDate,
                argStartKm,
                argEndKm,
                argKm,
                argGpsStartKm,
                argGpsEndKm,
                gpsKm,
                argTotalWorkTimeOfMu,
                argTotalEngineWorkTime,
                argFuelUsed,
                argAvgFuelConsumption,
                argAvgGpsFuelConsumption,
                argTotalIdleTime
        );

    }

    @Override
    public String toString() {
        // Appends itemInfo through string concatenation, so its own toString output is nested
        // inside this one.
        return "ReportVehicleCruiseComputerSummaryItem{" +
                "date='" + date + '\'' +
                ", km='" + km + '\'' +
                ", gpsKm='" + gpsKm + '\'' +
                ", totalWorkTimeOfMu='" + totalWorkTimeOfMu + '\'' +
                ", fuelUsed='" + fuelUsed + '\'' +
                ", itemInfo=" + itemInfo +
                '}';
    }
}
