package com.ixralin.presenters;

import com.ixralin.pojos.ReportVehicleCruiseComputerSummaryItem;
import com.ixralin.pojos.ReportVehicleCruiseComputerSummarySummary;

import java.util.ArrayList;

/**
 * The cruise computer summary report: its rows and header arrive once the report is ready.
 */
public interface ReportVehicleCruiseComputerSummaryContract {

    interface Presenter extends ReportBaseContract.Presenter {
    }

    interface View extends ReportBaseContract.View {

        void onLoadedNewReportData(ArrayList<ReportVehicleCruiseComputerSummaryItem> items, ReportVehicleCruiseComputerSummarySummary summary);
    }
}
