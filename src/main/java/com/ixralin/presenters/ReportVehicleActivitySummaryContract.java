package com.ixralin.presenters;

import com.ixralin.pojos.ReportVehicleActivitySummary;

/**
 * The vehicle activity summary report: its rows and header arrive once the report is ready.
 */
public interface ReportVehicleActivitySummaryContract {

    interface Presenter extends ReportBaseContract.Presenter {
    }

    interface View extends ReportBaseContract.View {

        void onLoadedNewReportData(ReportVehicleActivitySummary summary);
    }
}
