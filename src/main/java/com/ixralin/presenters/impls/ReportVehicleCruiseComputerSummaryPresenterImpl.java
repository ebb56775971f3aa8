/*
 * Maps a loaded cruise computer result to view data in the overridden showReport. Every row read
 * through ReportColumns becomes an item. A separate summary takes its period from the result's
 * totals and its vehicle fields from the first row only. Items and summary reach the view together
 * in one onLoadedNewReportData call.
 */
package com.ixralin.presenters.impls;

import com.google.gson.JsonArray;
import com.ixralin.pojos.ReportVehicleCruiseComputerSummaryItem;
import com.ixralin.pojos.ReportVehicleCruiseComputerSummarySummary;
import com.ixralin.presenters.ReportVehicleCruiseComputerSummaryContract;

import java.util.ArrayList;

/**
 * Builds the cruise computer summary (8002): one item per vehicle and day, and the period with the
 * (first row's) vehicle.
 */
public class ReportVehicleCruiseComputerSummaryPresenterImpl extends ReportTablePresenterImpl implements ReportVehicleCruiseComputerSummaryContract.Presenter {

    /**
     * This is the view that was also passed to the base constructor, kept with the contract's type
     * so that the items and the summary can be delivered.
     */
    private final ReportVehicleCruiseComputerSummaryContract.View mView;

    public ReportVehicleCruiseComputerSummaryPresenterImpl(ReportVehicleCruiseComputerSummaryContract.View view) {
        super(view);
        mView = view;
    }

    @Override
    void showReport() {
        ReportColumns columns = new ReportColumns(reportDataResult);
        ArrayList<ReportVehicleCruiseComputerSummaryItem> items = new ArrayList<>();
        // Cells are read by column name, so each item's values follow the constructor's argument
        // order rather than the result's column order.
        for (JsonArray row : columns.rows()) {
            items.add(new ReportVehicleCruiseComputerSummaryItem(columns.value(row, "date"),
                    columns.value(row, "km"), columns.value(row, "gpsKm"),
                    columns.value(row, "totalWorkTimeOfMu"), columns.value(row, "fuelUsed"),
                    columns.value(row, "fleet"), columns.value(row, "group"),
                    columns.value(row, "plate"),
                    columns.value(row, "vehicleLabel"), columns.value(row, "startKm"),
                    columns.value(row, "endKm"),
                    columns.value(row, "gpsStartKm"), columns.value(row, "gpsEndKm"),
                    columns.value(row, "totalEngineWorkTime"), columns.value(row, "avgFuelConsumption"),
                    columns.value(row, "avgGpsFuelConsumption"), columns.value(row, "totalIdleTime")));
        }
        // With no rows, an empty JsonArray is used as the first row, so the summary is still built
        // and sent. Its vehicle fields are then whatever ReportColumns.value returns for an absent
        // cell.
        JsonArray first = columns.rows().isEmpty() ? new JsonArray() : columns.rows().get(0);
        // Only the first row's fleet, group, plate and label reach the summary. Rows of any other
        // vehicle still appear among the items.
        mView.onLoadedNewReportData(items, new ReportVehicleCruiseComputerSummarySummary(
                ReportColumns.total(reportDataResult, "startDate"),
                ReportColumns.total(reportDataResult, "endDate"),
                columns.value(first, "fleet"), columns.value(first, "group"),
                columns.value(first, "plate"),
                columns.value(first, "vehicleLabel")));
    }
}
