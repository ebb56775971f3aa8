/*
 * Converts a loaded driver activity result into view data in the overridden showReport. Each row
 * read through ReportColumns becomes a ReportDriverActivitySummaryItem. The period and six totals
 * from the result become one ReportDriverActivitySummary, and both are handed to the view in a
 * single call.
 */
package com.ixralin.presenters.impls;

import com.google.gson.JsonArray;
import com.ixralin.pojos.ReportDriverActivitySummary;
import com.ixralin.pojos.ReportDriverActivitySummaryItem;
import com.ixralin.presenters.ReportDriverActivitySummaryContract;

import java.util.ArrayList;

/**
 * Builds the driver-based activity summary (3023): one item per driver and day, and the period's
 * totals.
 */
public class ReportVehicleDriverActivitySummaryPresenterImpl extends ReportTablePresenterImpl implements ReportDriverActivitySummaryContract.Presenter {

    /**
     * This holds the same view that the base constructor gets, typed as the driver activity
     * contract's View so that onLoadedNewReportData can take both the items and the summary.
     */
    private final ReportDriverActivitySummaryContract.View mView;

    public ReportVehicleDriverActivitySummaryPresenterImpl(ReportDriverActivitySummaryContract.View view) {
        super(view);
        mView = view;
    }

    @Override
    void showReport() {
        ReportColumns columns = new ReportColumns(reportDataResult);
        ArrayList<ReportDriverActivitySummaryItem> items = new ArrayList<>();
        // Each item carries the row's own startDate next to its startTime and endTime, so rows
        // from different days stay distinct.
        for (JsonArray row : columns.rows()) {
            items.add(new ReportDriverActivitySummaryItem(columns.value(row, "startTime"),
                    columns.value(row, "endTime"), columns.value(row, "distance"),
                    columns.value(row, "code"), columns.value(row, "workDuration"),
                    columns.value(row, "stopDuration"), columns.value(row, "driverName"),
                    columns.value(row, "fleetName"), columns.value(row, "groupName"),
                    columns.value(row, "plate"),
                    columns.value(row, "startDate"), columns.value(row, "moveDuration"),
                    columns.value(row, "idleDuration"), columns.value(row, "workTimeStopTime"),
                    columns.value(row, "pauseDuration")));
        }
        // Every total is read from the result rather than summed from the items. This means the
        // summary is still filled when there are no rows.
        mView.onLoadedNewReportData(items, new ReportDriverActivitySummary(
                ReportColumns.total(reportDataResult, "startDate"),
                ReportColumns.total(reportDataResult, "endDate"),
                ReportColumns.total(reportDataResult, "totalDistance"),
                ReportColumns.total(reportDataResult, "totalIdleTime"),
                ReportColumns.total(reportDataResult, "totalMovementTime"),
                ReportColumns.total(reportDataResult, "totalPauseTime"),
                ReportColumns.total(reportDataResult, "totalStopTime"),
                ReportColumns.total(reportDataResult, "totalWorkTime")));
    }
}
