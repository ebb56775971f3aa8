/*
 * Turns a loaded movement detail result into view data in the overridden showReport. Each row read
 * through ReportColumns becomes a ReportVehicleMovementDetailItem carrying its separate and
 * combined start and end, its coordinates, note and eventLogId. A summary of the period and four
 * totals from the result is handed to the view together with the items.
 */
package com.ixralin.presenters.impls;

import com.google.gson.JsonArray;
import com.ixralin.pojos.ReportVehicleMovementDetailItem;
import com.ixralin.pojos.ReportVehicleMovementDetailSummary;
import com.ixralin.presenters.ReportVehicleMovementDetailContract;

import java.util.ArrayList;

/**
 * Builds the movement detail (1033): one item per drive (with its trip note and start and end),
 * and the period's totals.
 */
public class ReportVehicleMovementDetailPresenterImpl extends ReportTablePresenterImpl implements ReportVehicleMovementDetailContract.Presenter {

    /**
     * This is the view that the base constructor also gets, kept with the movement detail
     * contract's type for the final delivery.
     */
    private final ReportVehicleMovementDetailContract.View mView;

    public ReportVehicleMovementDetailPresenterImpl(ReportVehicleMovementDetailContract.View view) {
        super(view);
        mView = view;
    }

    @Override
    void showReport() {
        ReportColumns columns = new ReportColumns(reportDataResult);
        ArrayList<ReportVehicleMovementDetailItem> items = new ArrayList<>();
        for (JsonArray row : columns.rows()) {
            // The date and time are joined with a single space, so date text "A" and time text "B"
            // give "A B". The parts are still passed separately as well.
            String start = columns.value(row, "startDate") + " " + columns.value(row, "startTime");
            String end = columns.value(row, "endDate") + " " + columns.value(row, "endTime");
            // The coordinates stay text as read from the row. Each item also keeps its note and
            // eventLogId.
            items.add(new ReportVehicleMovementDetailItem(columns.value(row, "fleet"),
                    columns.value(row, "group"), columns.value(row, "plate"),
                    columns.value(row, "startDate"), columns.value(row, "startTime"),
                    columns.value(row, "endDate"), columns.value(row, "endTime"), start, end,
                    columns.value(row, "workTime"), columns.value(row, "runTime"),
                    columns.value(row, "movementDistance"), columns.value(row, "idleTime"),
                    columns.value(row, "stopTime"), columns.value(row, "avgSpeed"),
                    columns.value(row, "note"),
                    columns.value(row, "startLatitude"), columns.value(row, "startLongitude"),
                    columns.value(row, "endLatitude"), columns.value(row, "endLongitude"),
                    columns.value(row, "workTimeState"), columns.value(row, "eventLogId")));
        }
        // Work, idle and stop times and the distance are taken from the result's totals rather
        // than added up from the items, so they are filled even with no rows.
        mView.onLoadedNewReportData(items, new ReportVehicleMovementDetailSummary(
                ReportColumns.total(reportDataResult, "startDate"),
                ReportColumns.total(reportDataResult, "endDate"),
                ReportColumns.total(reportDataResult, "totalWorkTime"),
                ReportColumns.total(reportDataResult, "totalIdleTime"),
                ReportColumns.total(reportDataResult, "totalStopTime"),
                ReportColumns.total(reportDataResult, "totalDistance")));
    }
}
