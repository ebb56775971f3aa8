package com.ixralin.presenters;

import com.ixralin.pojos.ReportVehicleActivityDetailItem;
import com.ixralin.pojos.ReportVehicleActivityDetailSummary;

import java.util.ArrayList;

/**
 * The vehicle activity detail report: its rows and header arrive once the report is ready.
 */
public interface ReportVehicleActivityDetailContract {

    interface Presenter extends ReportBaseContract.Presenter {
    }

    interface View extends ReportBaseContract.View {

        void onLoadedNewReportData(ArrayList<ReportVehicleActivityDetailItem> items, ReportVehicleActivityDetailSummary summary);
    }
}
