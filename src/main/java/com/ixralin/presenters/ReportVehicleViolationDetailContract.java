package com.ixralin.presenters;

import com.ixralin.pojos.ReportVehicleViolationDetailItem;
import com.ixralin.pojos.ReportVehicleViolationDetailSummary;

import java.util.ArrayList;

/**
 * The violation detail report: its rows and header arrive once the report is ready.
 */
public interface ReportVehicleViolationDetailContract {

    interface Presenter extends ReportBaseContract.Presenter {
    }

    interface View extends ReportBaseContract.View {

        void onLoadedNewReportData(ArrayList<ReportVehicleViolationDetailItem> items, ReportVehicleViolationDetailSummary summary);
    }
}
