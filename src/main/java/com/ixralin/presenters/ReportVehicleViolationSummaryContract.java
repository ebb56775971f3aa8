package com.ixralin.presenters;

import com.ixralin.pojos.ReportVehicleViolationSummary;

/**
 * The violation summary report: its rows and header arrive once the report is ready.
 */
public interface ReportVehicleViolationSummaryContract {

    interface Presenter extends ReportBaseContract.Presenter {
    }

    interface View extends ReportBaseContract.View {

        void onLoadedNewReportData(ReportVehicleViolationSummary summary);
    }
}
