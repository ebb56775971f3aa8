/*
 * Maps a loaded fuel load result to view data in the overridden showReport. Each row read through
 * ReportColumns becomes a ReportFuelLoadDetailItem. A ReportFuelLoadDetailSummary takes its period
 * from the result's totals and its vehicle fields from the first row. Items and summary are handed
 * to the view together.
 */
package com.ixralin.presenters.impls;

import com.google.gson.JsonArray;
import com.ixralin.pojos.ReportFuelLoadDetailItem;
import com.ixralin.pojos.ReportFuelLoadDetailSummary;
import com.ixralin.presenters.ReportVehicleFuelLoadDetailContract;

import java.util.ArrayList;

/**
 * Builds the fuel load detail (9002): one item per fuel load, and the period with the (first
 * row's) vehicle.
 */
public class ReportVehicleFuelLoadDetailPresenterImpl extends ReportTablePresenterImpl implements ReportVehicleFuelLoadDetailContract.Presenter {

    /**
     * This is the view the base constructor also receives, typed as the fuel load contract's View
     * for the two-argument delivery.
     */
    private final ReportVehicleFuelLoadDetailContract.View mView;

    public ReportVehicleFuelLoadDetailPresenterImpl(ReportVehicleFuelLoadDetailContract.View view) {
        super(view);
        mView = view;
    }

    @Override
    void showReport() {
        ReportColumns columns = new ReportColumns(reportDataResult);
        ArrayList<ReportFuelLoadDetailItem> items = new ArrayList<>();
        // Cells are read by name in the constructor's argument order, so adding a column means
        // changing both this call and the item's constructor. Row order is kept.
        for (JsonArray row : columns.rows()) {
            items.add(new ReportFuelLoadDetailItem(columns.value(row, "date"),
                    columns.value(row, "driver"),
                    columns.value(row, "amount"),
                    columns.value(row, "station"), columns.value(row, "fuelCompany"),
                    columns.value(row, "fleet"),
                    columns.value(row, "group"), columns.value(row, "plate"),
                    columns.value(row, "vehicleLabel"),
                    columns.value(row, "receiptNo"), columns.value(row, "unitPrice"),
                    columns.value(row, "receiptPrice"), columns.value(row, "city"),
                    columns.value(row, "district"),
                    columns.value(row, "term"), columns.value(row, "recordType"),
                    columns.value(row, "gpsKm"),
                    columns.value(row, "hundredKmLiter"), columns.value(row, "prevInvoiceDate"),
                    columns.value(row, "timeDiff"), columns.value(row, "totalKm"),
                    columns.value(row, "brand"),
                    columns.value(row, "model"), columns.value(row, "fuelLiter")));
        }
        // With no rows, an empty JsonArray takes the place of the first row, so the summary is
        // still sent. Its vehicle fields then carry whatever ReportColumns.value returns for a
        // missing cell.
        JsonArray first = columns.rows().isEmpty() ? new JsonArray() : columns.rows().get(0);
        // Fleet, group, plate, label, brand and model are taken from the first row only. Rows of
        // other vehicles show up among the items but not in the summary.
        mView.onLoadedNewReportData(items, new ReportFuelLoadDetailSummary(
                ReportColumns.total(reportDataResult, "startDate"),
                ReportColumns.total(reportDataResult, "endDate"),
                columns.value(first, "fleet"), columns.value(first, "group"),
                columns.value(first, "plate"),
                columns.value(first, "vehicleLabel"), columns.value(first, "brand"),
                columns.value(first, "model")));
    }
}
