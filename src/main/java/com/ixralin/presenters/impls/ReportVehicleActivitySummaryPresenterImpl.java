/*
 * Turns a loaded report result into view data in the overridden showReport. Each row of the
 * result, read through ReportColumns, becomes a Detail. The view then gets a single
 * ReportVehicleActivitySummary that holds the period, the total distance and all the details.
 */
package com.ixralin.presenters.impls;

import com.google.gson.JsonArray;
import com.ixralin.pojos.ReportVehicleActivitySummary;
import com.ixralin.presenters.ReportVehicleActivitySummaryContract;

import java.util.ArrayList;

/**
 * Builds the activity summary (1012): one Detail per vehicle and day, and the period with its
 * total distance.
 */
public class ReportVehicleActivitySummaryPresenterImpl extends ReportTablePresenterImpl implements ReportVehicleActivitySummaryContract.Presenter {

    /**
     * This is the same object that the base constructor receives, kept with the contract's View
     * type so that showReport can deliver the finished summary.
     */
    private final ReportVehicleActivitySummaryContract.View mView;

    public ReportVehicleActivitySummaryPresenterImpl(ReportVehicleActivitySummaryContract.View view) {
        super(view);
        mView = view;
    }

    @Override
    void showReport() {
        ReportColumns columns = new ReportColumns(reportDataResult);
        ArrayList<ReportVehicleActivitySummary.Detail> details = new ArrayList<>();
        // Details keep the order in which the rows are listed. With no rows the loop adds nothing,
        // and the view still gets a summary, with an empty details list.
        for (JsonArray row : columns.rows()) {
            details.add(new ReportVehicleActivitySummary.Detail(columns.value(row, "plate"),
                    columns.value(row, "fleet"), columns.value(row, "group"),
                    columns.value(row, "date"), columns.value(row, "workStartTime"),
                    columns.value(row, "workEndTime"), columns.value(row, "runDuration"),
                    columns.value(row, "idleDuration"), columns.value(row, "workDuration"),
                    columns.value(row, "stopDuration"), columns.value(row, "totalDistance"),
                    columns.value(row, "avgKmConsumption"), columns.value(row, "avgIdleConsumption"),
                    columns.value(row, "driverCount"), columns.value(row, "violationCount"),
                    columns.value(row, "stopTimeOutOfWork"), columns.value(row, "driver")));
        }
        // The period and distance come from the result's totals through the static
        // ReportColumns.total, not from adding up the details.
        mView.onLoadedNewReportData(new ReportVehicleActivitySummary(
                ReportColumns.total(reportDataResult, "startDate"),
                ReportColumns.total(reportDataResult, "endDate"),
                ReportColumns.total(reportDataResult, "totalDistance"), details));
    }
}
